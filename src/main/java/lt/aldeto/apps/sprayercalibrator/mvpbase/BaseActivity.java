package lt.aldeto.apps.sprayercalibrator.mvpbase;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * A screen with a presenter: the presenter is created through createPresenter and the screen
 * prepares its layout, both in onCreate.
 *
 * @param <P> the presenter
 * @param <V> the view interface the screen implements for its presenter
 */
public abstract class BaseActivity<P, V> extends AppCompatActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        prepareLayout();
    }

    /**
     * Lets the window draw under the system bars, or keeps it within them.
     */
    protected void setLayoutNoBounds(boolean noBounds) {
        if (noBounds) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public abstract P createPresenter();

    public abstract void prepareLayout();

    public abstract Toolbar getToolbar();
}
