/*
 * Shows one Firebase cloud message in full. It reads a RemoteMessage from the launching intent and
 * uses it to fill a collapsing toolbar title, a body text and an optional header image. It can
 * also show a button that opens the message's content URL. onCreate only inflates the layout and
 * binds the views, with the app bar collapsed. onStart does all the filling, so it runs again each
 * time the activity comes back to the foreground. A message with no notification payload closes
 * the screen with a toast.
 */
package lt.aldeto.apps.sprayercalibrator.notifications;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.messaging.RemoteMessage;

import lt.aldeto.apps.sprayercalibrator.R;
import lt.aldeto.apps.sprayercalibrator.mvpbase.BaseActivity;

public class NotificationDetailsActivity extends BaseActivity<NotificationsDetailsPresenter, NotificationsDetailsViewInterface>
        implements NotificationsDetailsViewInterface {

    public static final String TAG = NotificationDetailsActivity.class.getSimpleName();

    /**
     * Intent extra key under which the launching code must put a RemoteMessage parcelable. onStart
     * reads only this key.
     */
    public static final String EXTRA_REMOTE_MESSAGE = "remote_message";

    private ImageView mHeaderImage;
    private TextView mContentTextView;
    private TextView mDetailedMessageTextView;
    private Button mPrimaryActionButton;

    private AppBarLayout mPrimaryAppBar;
    private Toolbar mActionBarToolbar;
    private CollapsingToolbarLayout mCollapsingToolbar;

    private RemoteMessage mRemoteMessage;

    private Handler mMainLooperHandler;

    private static final long COLLAPSE_DELAY = 1500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the later setStatusBarColor call take
        // effect, so content can draw behind transparent system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setLayoutNoBounds(true);
        super.onCreate(savedInstanceState);

        mMainLooperHandler = new Handler(Looper.getMainLooper());

        super.setContentView(R.layout.activity_notification_details);

        mPrimaryAppBar = findViewById(R.id.appbar_primary);
        mCollapsingToolbar = findViewById(R.id.container_collapsing_header);
        mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
        mHeaderImage = findViewById(R.id.image_notification_header);
        mContentTextView = findViewById(R.id.text_notification_content);
        mDetailedMessageTextView = findViewById(R.id.text_notification_detailed_message);
        mPrimaryActionButton = findViewById(R.id.button_notification_action);

        // The toolbar becomes the support action bar first, because the three getSupportActionBar
        // calls below depend on it.
        setSupportActionBar(mActionBarToolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Starts collapsed with no animation, before any message content is known.
        mPrimaryAppBar.setExpanded(false, false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The extra is read on every start rather than once in onCreate, so each return to the
        // screen rebinds all views from the intent's current message.
        mRemoteMessage = getIntent().getParcelableExtra(EXTRA_REMOTE_MESSAGE);
        final RemoteMessage.Notification notification =
                mRemoteMessage != null ? mRemoteMessage.getNotification() : null;

        // This branch is taken both when the extra is missing and when the message carries only
        // data with no notification payload. The return keeps the rest of onStart from using a
        // null notification after finish is requested.
        if (mRemoteMessage == null || notification == null) {
            Toast.makeText(this, R.string.notification_empty, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // A null or empty title falls back to the full_notification string. The title is set on
        // the toolbar, the action bar and the collapsing layout alike, so every title view shows
        // the same text.
        String title = notification.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mActionBarToolbar.setTitle(title);
            getSupportActionBar().setTitle(title);
            mCollapsingToolbar.setTitle(title);
        } else {
            mActionBarToolbar.setTitle(getBaseContext().getString(R.string.full_notification));
            getSupportActionBar().setTitle(getBaseContext().getString(R.string.full_notification));
            mCollapsingToolbar.setTitle(getBaseContext().getString(R.string.full_notification));
        }

        // Body text is shown only when non-empty. Otherwise the view is set to GONE, so it takes
        // no space instead of leaving a blank area.
        String content = notification.getBody();

        if (!TextUtils.isEmpty(content)) {
            mContentTextView.setText(content);
            mContentTextView.setVisibility(View.VISIBLE);
        } else {
            mContentTextView.setVisibility(View.GONE);
        }

        String extendedContent = "";
        mDetailedMessageTextView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(extendedContent)) {
            mDetailedMessageTextView.setText(Html.fromHtml(extendedContent));
            mDetailedMessageTextView.setVisibility(View.VISIBLE);
        } else {
            mDetailedMessageTextView.setVisibility(View.GONE);
        }

        // Both keys come from the message's data payload. button_term_key may be absent and is
        // still passed on, which leaves the label choice to CloudMessagingUtils.
        String urlString = mRemoteMessage.getData().get("content_url");
        String buttonTermKey = mRemoteMessage.getData().get("button_term_key");
        // Without content_url, the button's visibility is not changed here, so it stays as the
        // layout or an earlier start left it.
        if (urlString != null) {
            try {
                // The label, the intent and the listener are all set inside the try. A failure at
                // any step drops to the catch, which hides the button. The button becomes visible
                // only after all three steps succeed.
                mPrimaryActionButton.setText(CloudMessagingUtils.INSTANCE.getButtonStringByTerm(this, buttonTermKey));

                Intent openUrlIntent =
                        CloudMessagingUtils.INSTANCE.constructUrlOpeningIntent(urlString);
                mPrimaryActionButton.setOnClickListener(
                        new UrlButtonClickListener(openUrlIntent)
                );
                mPrimaryActionButton.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                t.printStackTrace();
                // In case malformed action has something weird.
                mPrimaryActionButton.setVisibility(View.GONE);
            }
        }

        // Glide.with(view) ties the request to the lifecycle of the screen that hosts the view, so
        // a load still running when the activity stops is cancelled.
        Uri imageUri = notification.getImageUrl();
        if (imageUri != null) {
            Glide.with(mHeaderImage).load(imageUri).into(mHeaderImage);

        } else {
            // There is no image, keep the app bar collapsed
            mPrimaryAppBar.setExpanded(false,false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and only finishes this
     * activity. All other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadingFailedProcedure() {

        if( mPrimaryAppBar == null ) {
            return;
        }

        mPrimaryAppBar.setExpanded(false);
    }

    @Override
    public Toolbar getToolbar() {
        return mActionBarToolbar;
    }

    @Override
    public NotificationsDetailsPresenter createPresenter() {
        return new NotificationsDetailsPresenter(this);
    }

    @Override
    public void prepareLayout() {

    }

    /**
     * This is an inner, non-static class, so onClick can call the activity's startActivity. The
     * intent is built once per onStart and reused for every tap.
     */
    class UrlButtonClickListener implements View.OnClickListener {

        Intent intent;

        public UrlButtonClickListener(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void onClick(View v) {
            startActivity(intent);
        }
    }
}
