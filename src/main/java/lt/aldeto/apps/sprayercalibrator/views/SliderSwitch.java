package lt.aldeto.apps.sprayercalibrator.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.xw.repo.BubbleSeekBar;

import lt.aldeto.apps.sprayercalibrator.R;

public class SliderSwitch extends LinearLayout implements CompoundButton.OnCheckedChangeListener, BubbleSeekBar.OnProgressChangedListener, TextWatcher {

    private static final String DISABLEINPUTSYMBOL = ".";

    private BubbleSeekBar bubbleSeekBar;
    private EditText progressEditText;
    private Switch seekBarSwitch;
    private TextView titleTextView;
    private View overlay;
    int sliderEnableColor;
    int sliderDisableColor;

    private SliderListener sliderListener;
    private SwitchListener switchListener;
    private EditTextListener editTextListener;

    private boolean isSwitchLocked = false;
    private boolean isSwitchSelected = false;

    private boolean isDependent = false;

    /**
     * Thumb text colour of the slider.
     */
    int sliderTextColor;

    public SliderSwitch(Context context) {
        super(context);
        init();
        onFinishInflate();
    }

    public SliderSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SliderSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialise Slider Switch View by extending LinearLayout.
     */
    private void init() {
        // The row is inflated without attaching and then added by hand; removeAllViews first drops
        // any children already in this layout, so only the inflated row remains.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_slider_switch, this, false);
        removeAllViews();
        addView(view);

        /* Obtain slider colours defined in theme. */
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();

        theme.resolveAttribute(R.attr.enableSliderColor, typedValue, true);
        sliderEnableColor = typedValue.data;

        theme.resolveAttribute(R.attr.disableSliderColor, typedValue, true);
        sliderDisableColor = typedValue.data;

        theme.resolveAttribute(R.attr.sliderTextColor, typedValue, true);
        sliderTextColor = typedValue.data;
    }

    /**
     * All child fields are assigned only here. Inflation from XML calls it; the constructor used
     * from code calls it itself.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // set up the slider switcher view
        bubbleSeekBar = findViewById(R.id.seek_bar);
        seekBarSwitch = findViewById(R.id.seek_bar_switch);
        titleTextView = findViewById(R.id.title_text_view);
        progressEditText = findViewById(R.id.progress_edit_text);
        bubbleSeekBar.setOnProgressChangedListener(this);
        seekBarSwitch.setOnCheckedChangeListener(this);
        // This is the single registration of the text watcher. Afterwards setActive(false) and
        // setActive(true) must be called in pairs, because every addTextChangedListener call adds
        // another entry.
        progressEditText.addTextChangedListener(this);

        //set up overlay
        overlay = findViewById(R.id.overlay);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "This parameter is locked", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Method to remove focus from the edit text.
     */
    public void loseEdittextFocus() {
        progressEditText.clearFocus();
    }

     /**
     * Method to attach or detach this view's listeners on the bubbleSeekbar, Edittext and Switch.
     * @param active true if listener need to be activate otherwise listener is deactivate.
     */
    public void setActive(boolean active){
        // Programmatic updates run between setActive(false) and setActive(true) so that they do
        // not loop back through onProgressChanged, onCheckedChanged or afterTextChanged into the
        // outer listeners.
        bubbleSeekBar.setOnProgressChangedListener(active ? this : null);
        seekBarSwitch.setOnCheckedChangeListener(active ? this : null);
        if (active) {
            progressEditText.addTextChangedListener(this);
        } else {
            progressEditText.removeTextChangedListener(this);
        }
    }

    /**
     * Method to set title of the slider switcher.
     * @param title title of the slider switcher.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }


    /**
     * Method to lock or unlock the slider switcher.
     * @param lock  true to lock slider switcher, false to unlock slider switcher.
     */
    public void setLock(boolean lock) {
        // setLockSeekBar enables the edit text when unlocking. The setEnabled calls below then
        // apply the same lock state to the seek bar as well.
        isSwitchLocked = lock;
        setLockSeekBar(lock);

        bubbleSeekBar.setEnabled(!lock);
        progressEditText.setEnabled(!lock);

        // While visible, the overlay takes the taps and shows a toast instead of passing them to
        // the controls.
        if (lock) {
            overlay.setVisibility(View.VISIBLE);
        } else {
            overlay.setVisibility(View.GONE);
        }

    }

    /**
     * Method to set slider colours and enable or disable the switch and edit text.
     * @param lock  true to lock slider switcher, false to unlock slider switcher.
     */
    public void setLockSeekBar(boolean lock) {

        // Listeners are detached while the config is rebuilt, so any progress callback fired
        // during the rebuild is not forwarded.
        setActive(false);

        if(lock) {
            bubbleSeekBar.getConfigBuilder()
                    .trackColor(sliderDisableColor)
                    .thumbColor(sliderDisableColor)
                    .secondTrackColor(sliderDisableColor)
                    .thumbTextColor(sliderTextColor)
                    .build();
            seekBarSwitch.setEnabled(false);
            progressEditText.setEnabled(false);
        }
        else {
            bubbleSeekBar.getConfigBuilder()
                    .trackColor(sliderEnableColor)
                    .thumbColor(sliderEnableColor)
                    .secondTrackColor(sliderEnableColor)
                    .thumbTextColor(sliderTextColor)
                    .build();
            seekBarSwitch.setEnabled(true);
            progressEditText.setEnabled(true);
        }

        // This reattaches the listeners even if they were detached before the call.
        setActive(true);

    }

    /**
     * Method to limit the number of characters in the slider switcher edit text.
     * @param numCharacter  maximum character input for slider switcher
     */
    public void setEditTextInputSize(int numCharacter){
        progressEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(numCharacter)});
    }

    /**
     * Method to set type of data inputs for slider switcher Edit text.
     * @param inputType input type for the slider switcher edit text
     */
    public void setEditTextInputTyep(int inputType){
        progressEditText.setInputType(inputType);
    }

    /**
     * Method to check for slider switcher lock.
     * @return true if this is locked, false otherwise.
     */
    public boolean isSwitchLocked() {
        return isSwitchLocked;
    }

    /**
     * Method to check for slider switcher selection.
     * @return true if this is selected, false otherwise.
     */
    public boolean isSwitchSelected() {
        return isSwitchSelected;
    }

    /**
     * Method to set Switch selection for slider switcher.
     * @param select true if switch need to be set to select, false otherwise.
     */
    public void setSeekBarSelect(boolean select) {
        isSwitchSelected = select;
        // CompoundButton ignores setting the state it already has. When onCheckedChanged calls
        // back here, it therefore does not fire again.
        seekBarSwitch.setChecked(select);
    }

    /**
     * Method to set slider switcher listener.
     * @param sliderListener listen to position slider switcher bar and position of indicator of thumb.
     */
    public void setSliderListener(SliderListener sliderListener) {
        this.sliderListener = sliderListener;
    }

    /**
     * Method to set switch listener.
     * @param switchListener listen to selection of the switch.
     */
    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    /**
     * Method to correct slider switcher bar offset when it is inside the container.
     */
    public void correctSeekBarOffset(){
        bubbleSeekBar.correctOffsetWhenContainerOnScrolling();
    }

    /**
     * Method to mark slider switcher which is dependent on others switch.
     * @param isDependent whether slider switch dependent on other slider switch or not.
     */
    public void setDependent(boolean isDependent) {
        this.isDependent = isDependent;
    }

    /**
     * Method to get dependency of switcher from other switcher view.
     * @return true if it is dependent, false otherwise.
     */
    public boolean getDependent(){
        return isDependent;
    }

    /**
     * Method to set Slider, Switch and EditText Listener.
     * @param sliderListener slider listener to listen to position slider switcher.
     * @param switchListener switch listener to listen its selection.
     * @param editTextListener   edit text listener to listen text input from user.
     */
    public void setSliderSwitcherListeners(SliderListener sliderListener, SwitchListener switchListener, EditTextListener editTextListener) {
        this.sliderListener = sliderListener;
        this.switchListener = switchListener;
        this.editTextListener = editTextListener;
    }

    /**
     * Method to set Slider range number.
     * @param min minimum value of the slider
     * @param max maximum value of the slider
     */
    public void setBubbleSeekBarRange(float min, float max) {
        // Changing the range may move the progress, and listeners are detached so that move is not
        // reported.
        setActive(false);
        bubbleSeekBar.getConfigBuilder().max(max).min(min).build();
        setActive(true);
    }

    /**
     * @return the max of seek bar.
     */
    public float getSeekBarMax(){
        return bubbleSeekBar.getMax();
    }


    /**
     * Method to set slider position.
     * @param progress position of slider to set to.
     */
    public void setBarProgress(float progress){
        bubbleSeekBar.setProgress(progress);
    }

    /**
     * Method to set slider position and edit text without notifying listeners.
     * @param progress position of slider to set to.
     */
    public void setDisableBarProgress(float progress){
        setActive(false);
        // String.valueOf would turn these into "Infinity" or "NaN". The text is left unchanged,
        // but the slider still receives the value.
        if(!Float.isInfinite(progress) && !Float.isNaN(progress)) {
            progressEditText.setText(String.valueOf(progress));
        }
        bubbleSeekBar.setProgress(progress);
        setActive(true);
    }


    /**
     * Method to set slider position without input to text view.
     * @param progress position of slider to set to.
     */
    public void setBarProgressWithoutEditText(float progress){
        setActive(false);
        bubbleSeekBar.setProgress(progress);
        setActive(true);
    }


    /**
     * Method to set slider input by text typed by user.
     * @param progress position of slider to set to.
     */
    public void setBarProgressFromEditText(float progress){
        setActive(false);
        bubbleSeekBar.setProgress(progress);
        setActive(true);
    }

    /**
     * Method to get floating position of slider.
     * @return floating value of slider position.
     */
    public float getProgressFloat(){
        return bubbleSeekBar.getProgressFloat();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setSeekBarSelect(isChecked);

        if(switchListener !=null){
            switchListener.onCheckedChanged(buttonView,isChecked);
        }

    }

    @Override
    public void onProgressChanged(int progress, float progressFloat) {
        // Moving the slider checks the switch only when unlocked, and unchecks it when locked. If
        // the state changes, onCheckedChanged also notifies switchListener.
        setSeekBarSelect(!isSwitchLocked());
        // With listeners attached, this setText also runs afterTextChanged. One slider move
        // therefore notifies sliderListener, editTextListener and possibly switchListener.
        progressEditText.setText(String.valueOf(progressFloat));
        if(sliderListener !=null){
            sliderListener.onProgressChanged(progress,progressFloat);
        }
    }

    /**
     * These are required by BubbleSeekBar.OnProgressChangedListener and are intentionally empty.
     */
    @Override
    public void getProgressOnActionUp(int progress, float progressFloat) {
    }

    @Override
    public void getProgressOnFinally(int progress, float progressFloat) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs for every text change, including the setText in onProgressChanged, even when
        // no editTextListener is set.
        setSeekBarSelect(!isSwitchLocked());
        if(this.editTextListener!=null){
            // Only empty text, a lone "." and "AT-IN" are skipped. Any other text that is not a
            // number makes Float.valueOf throw NumberFormatException, so the input type must rule
            // such text out.
            if(!s.toString().isEmpty() && !s.toString().equals(DISABLEINPUTSYMBOL)
                    && !s.toString().equals("AT-IN")) {
                this.editTextListener.onTextChange(Float.valueOf(s.toString()));
            }
        }
    }

    /**
     * Method to set the edit text value without notifying listeners.
     * @param progress value to show in the edit text
     */
    public void setEditText(Float progress){
        setActive(false);
        // A null argument shows the text "null".
        progressEditText.setText(String.valueOf(progress));
        setActive(true);
    }

    /**
     * Method to show float value in slider switcher bar.
     */
    public void showProgressInFloat(){
        setActive(false);
        bubbleSeekBar.getConfigBuilder().floatType().build();
        setActive(true);
    }

    /**
     * Method to set float precision of slider switcher. For instance change float value to one's decimal.
     * @param precision number of decimal digits shown by the slider.
     */
    public void setFloatPrecision(int precision){
        setActive(false);
        bubbleSeekBar.getConfigBuilder().setFloatPrecision(precision).build();
        setActive(true);
    }

    /**
     * Method to change the icon of the slider switcher.
     * @param iconResId resource id of icon to be used for the slider switcher.
     */
    public void changeSliderIcon(int iconResId){
        AppCompatImageView sliderIcon = this.findViewById(R.id.sliderIcon);
        sliderIcon.setImageResource(iconResId);
    }

    /**
     * This is notified after the text field has been updated and the switch selection set.
     */
    public interface SliderListener {

        /**
         * Invoke while Slider position moves.
         * @param progress position of slider.
         * @param progressFloat position of slider in floating precision
         */
        void onProgressChanged(int progress, float progressFloat);
    }

    public interface SwitchListener {
        /**
         * Invoke while selecting Slider position.
         * @param buttonView select slider
         * @param isChecked if checked on slider.
         */
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * This receives the typed value parsed as a Float. It is not called for empty text, ".", or
     * "AT-IN".
     */
    public interface EditTextListener {
        void onTextChange(Float value);
    }

}
