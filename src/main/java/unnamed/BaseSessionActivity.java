/*
 * Runs the shared setup of a chat screen in a fixed order. onCreate sets the subclass's layout,
 * lets the subclass set up its views, reads the partner account, then creates the session fragment
 * and puts it into its container. Activity results and back presses go to the fragment first.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of a chat screen: its layout, the chat partner's account from the "account" extra, and the session
 * fragment put into the layout.
 */
public abstract class BaseSessionActivity extends AppCompatActivity {
    protected String account;
    private SessionFragment sessionFragment;

    protected abstract SessionFragment createFragment();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        // Read before createFragment so that the subclass can give the account to the fragment.
        account = getIntent().getStringExtra("account");
        sessionFragment = createFragment();
        // commitNow attaches the fragment before onCreate returns, and getContainerId must name a
        // view in the layout just set.
        getSupportFragmentManager().beginTransaction()
                .replace(sessionFragment.getContainerId(), sessionFragment)
                .commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sessionFragment != null) {
            sessionFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // If the fragment returns true, it has consumed the back press and the screen stays open.
        if (sessionFragment != null && sessionFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
