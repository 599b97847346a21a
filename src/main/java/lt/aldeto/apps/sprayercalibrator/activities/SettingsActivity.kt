/*
 * Lets the user edit the measure system, nozzle spacing, sprayer length, higher-pressure
 * calculation and day or night theme, keeping the edits in fields until the screen closes.
 * onCreate applies the theme, reads each value from Constants, fills the views and only then
 * attaches the listeners. Switching the measure system converts the numbers already typed, and
 * text watchers copy typed numbers into the fields. The theme choice is written at once and the
 * activity recreated; the other values are written only in onBackPressed, and only when
 * isSettingChanged is true.
 */
package lt.aldeto.apps.sprayercalibrator.activities

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity

import com.aldeto.feedme.FeedMe

import lt.aldeto.apps.sprayercalibrator.Constants
import lt.aldeto.apps.sprayercalibrator.R
import lt.aldeto.apps.sprayercalibrator.databinding.ActivitySettingsBinding
import lt.aldeto.apps.sprayercalibrator.utils.Formulas

class SettingsActivity : AppCompatActivity(), RadioGroup.OnCheckedChangeListener {

    //region variables

    lateinit var mViewBinding: ActivitySettingsBinding
    private var isMetric = false
    private var sprayerLength = 0f
    private var nozzleSpacing = 0f
    private var isHigherPressure = false
    /**
     * Set by every listener and read in onBackPressed; while it stays false, leaving the screen
     * writes nothing back.
     */
    private var isSettingChanged = false

    //endregion

    //region activity methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate and before the layout is inflated, or the
        // views would not pick up the chosen style.
        val isDay = Constants.IS_DAY.get(this)!!
        changeTheme(isDay)
        super.onCreate(savedInstanceState)

        mViewBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        val actionBar = supportActionBar
        isMetric = Constants.IS_METRIC.get(this)
        sprayerLength = Constants.SPRAYER_LENGTH.get(this)
        nozzleSpacing = Constants.NOZZLE_SPACING.get(this)
        isHigherPressure = Constants.IS_HIGHER_PRESSURE.get(this)

        // The text is filled before the watchers are attached below, so these setText calls do not
        // mark the settings as changed.
        mViewBinding.nozzleSpacingEditText.setText(nozzleSpacing.toString())
        mViewBinding.sprayerLengthEdittext.setText(sprayerLength.toString())

        // The radio groups and checkbox are set before their listeners exist; otherwise checking
        // nightMode here would call onCheckedChanged and recreate the activity on every start.
        setMeasureUnit(isMetric)
        setModeButtonCheck(isDay)
        setRadioButtonCheck(isMetric)
        setHigherPressure()

        onMeasureSystemChange()
        onNozzleSpacingChange()
        onSprayerLengthChange()

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(R.string.settings)
        }
        mViewBinding.nightMode.setOnCheckedChangeListener(this)

        mViewBinding.feedbackBtn.setOnClickListener {
            FeedMe.getInstance().show(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation goes through onBackPressed so it takes the same save path as the back
            // key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setHigherPressure() {
        mViewBinding.higherCalculationCheckbox.isChecked = isHigherPressure
        mViewBinding.higherCalculationCheckbox.setOnCheckedChangeListener { _, isChecked ->
            isHigherPressure = isChecked
            isSettingChanged = true
        }

    }

    private fun setRadioButtonCheck(isMetric: Boolean) {
        if (isMetric)
            mViewBinding.measureSystems.check(R.id.metricBtn)
        else
            mViewBinding.measureSystems.check(R.id.imperialBtn)
    }

    private fun setModeButtonCheck(isDay: Boolean) {
        if (isDay)
            mViewBinding.nightMode.check(R.id.dayBtn)
        else
            mViewBinding.nightMode.check(R.id.nightBtn)
    }

    private fun onMeasureSystemChange() {
        mViewBinding.measureSystems.setOnCheckedChangeListener { _, checkedId ->
            if (mViewBinding.nozzleSpacingEditText.text.toString().toFloatOrNull() == null) {
                mViewBinding.nozzleSpacingEditText.setText("0")
            }
            if (mViewBinding.sprayerLengthEdittext.text.toString().toFloatOrNull() == null) {
                mViewBinding.sprayerLengthEdittext.setText("0")
            }
            if (checkedId == R.id.metricBtn) {
                isMetric = true
                setMeasureUnit(true)
            } else if (checkedId == R.id.imperialBtn) {
                isMetric = false
                setMeasureUnit(false)
            }
            // Each conversion writes its result with setText, which fires the text watcher, so
            // sprayerLength and nozzleSpacing receive the converted values without being set here.
            convertSprayerLength(isMetric)
            convertNozzleSpacing(isMetric)
            isSettingChanged = true
        }
    }

    private fun onNozzleSpacingChange() {
        mViewBinding.nozzleSpacingEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Empty text or a lone "." is skipped, so clearing the field keeps the last
                    // number: deleting "50" one character at a time leaves nozzleSpacing at 5.
                    if (!TextUtils.isEmpty(s) && s.toString() != ".") {
                        nozzleSpacing = s.toString().toFloat()
                        isSettingChanged = true
                    }
                }
            }
        )
    }

    private fun onSprayerLengthChange() {
        mViewBinding.sprayerLengthEdittext.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    if (!TextUtils.isEmpty(s) && s.toString() != ".") {
                        isSettingChanged = true
                        sprayerLength = s.toString().toFloat()
                    }
                }
            }
        )

    }

    private fun setMeasureUnit(isMetric: Boolean) {
        if (isMetric) {
            mViewBinding.nozzleSpacingMeasurement.text = "cm"
            mViewBinding.sprayerLengthMeasurement.text = "m"
        } else {
            mViewBinding.nozzleSpacingMeasurement.text = "in"
            mViewBinding.sprayerLengthMeasurement.text = "ft"
        }
    }

    private fun convertSprayerLength(isMetric: Boolean) {
        // The argument is the new system, so the text is taken to be in the other unit: feet when
        // switching to metric, meters when switching to imperial.
        if (isMetric) {
            mViewBinding.sprayerLengthEdittext
                .setText(
                    Formulas.convertFromFeetToMeters(
                        mViewBinding.sprayerLengthEdittext.text.toString()
                            .toFloat()
                    ).toString()
                )
        } else {
            mViewBinding.sprayerLengthEdittext
                .setText(
                    Formulas.convertFromMetersToFeets(
                        mViewBinding.sprayerLengthEdittext.text.toString()
                            .toFloat()
                    ).toString()
                )
        }
    }

    private fun convertNozzleSpacing(isMetric: Boolean) {
        if (isMetric) {
            // Math.round returns an integer, so centimetres show as a whole number; a result of
            // 50.8 is shown as "51". Inches keep the unrounded Float text.
            mViewBinding.nozzleSpacingEditText
                .setText(
                    Math.round(
                        Formulas.convertInchesToCentimeters(
                            mViewBinding.nozzleSpacingEditText.text.toString()
                                .toFloat()
                        )
                    ).toString()
                )
        } else {
            mViewBinding.nozzleSpacingEditText
                .setText(
                    Formulas.convertCentimetersToInches(
                        mViewBinding.nozzleSpacingEditText.text.toString()
                            .toFloat()
                    ).toString()
                )
        }
    }

    //endregion

    //region overridden methods

    fun changeTheme(isDay: Boolean) {
        // Picks one of the two app styles from the IS_DAY flag; the call only takes effect before
        // the views are created.
        if (isDay)
            setTheme(R.style.MainActivityThemeLight)
        else
            setTheme(R.style.MainActivityThemeDark)

    }

    /**
     * Only nightMode uses this listener. IS_DAY is written right away rather than in
     * onBackPressed, because recreate builds a new instance whose onCreate reads IS_DAY to pick
     * the theme.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.dayBtn -> {
                Constants.IS_DAY.set(baseContext, true)
            }
            R.id.nightBtn -> {
                Constants.IS_DAY.set(baseContext, false)
            }
        }
        isSettingChanged = true
        recreate()
    }

    override fun onBackPressed() {
        // All four values are written together, including any the user did not touch; the result
        // is RESULT_OK whether or not anything changed.
        if (isSettingChanged) {
            Constants.IS_METRIC.set(this, isMetric)
            Constants.NOZZLE_SPACING.set(this, nozzleSpacing)
            Constants.SPRAYER_LENGTH.set(this, sprayerLength)
            Constants.IS_HIGHER_PRESSURE.set(this, isHigherPressure)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    //endregion

}
