/*
 * Gives activities a common base. onCreate sets the layout the subclass names and records the
 * window's system UI visibility flags. It then passes saved state, and any intent extras, to
 * optional hooks, creates one progress dialog, and only after that calls onViewReady. The loading
 * helpers walk the whole view tree to toggle enabled flags. The dialog is shown and hidden through
 * shared methods and dismissed in onDestroy. Permission calls branch on API level.
 */
package com.dalbetia.app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class BaseCompat extends AppCompatActivity {

    private ProgressDialog progressDialog;

    /**
     * Holds the decor view's system UI visibility flags as they stood right after the layout was
     * set; it is package-private, so only same-package code reads it directly.
     */
    int statusbarFlag;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( getLayout() );
        statusbarFlag = getWindow().getDecorView().getSystemUiVisibility();

        onSavedInstanceStateReady( savedInstanceState );

        // onHaveIntent runs only when the launching intent carries extras; an intent without
        // extras reaches no hook.
        Bundle bundle = getIntent().getExtras();
        if ( bundle != null ) {
            onHaveIntent( bundle );
        }

        // The dialog exists only from here on, so showProgressDialog called from
        // onSavedInstanceStateReady or onHaveIntent would find the field still null; onViewReady
        // and later calls are fine.
        initProgressDialog();

        onViewReady();
    }

    protected abstract int getLayout();

    protected abstract void onViewReady();

    protected void onSavedInstanceStateReady(Bundle bundle) {}

    protected void onHaveIntent(Bundle bundle) {}

    public void showLoading( View... exceptViews ) {
        View rootView = getWindow().getDecorView().getRootView();
        enableDisableView( rootView, false, exceptViews );
    }

    public void dismissLoading( View... exceptViews ) {
        View rootView = getWindow().getDecorView().getRootView();
        enableDisableView( rootView, true, exceptViews );
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog( this );
    }

    public void showProgressDialog( String message, boolean isCancelable ) {
        progressDialog.setMessage( message );
        progressDialog.setCancelable( isCancelable );
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if ( progressDialog != null && progressDialog.isShowing() ) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog's window must not outlive the activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Views are matched against exceptViews by id, so an excepted id stops the recursion there and
     * leaves that view and its whole subtree untouched. Views without an id all report View.NO_ID,
     * so an id-less exception also skips every other id-less view.
     */
    private void enableDisableView( View view, boolean enable, View... exceptViews ) {

        if ( exceptViews != null ) {
            for ( View exceptView : exceptViews  ) {
                if ( exceptView.getId() == view.getId() ) {
                    return;
                }
            }
        }

        view.setEnabled(enable); // Or disable

        if ( view instanceof ViewGroup) {

            ViewGroup group = (ViewGroup) view;

            for (int idx = 0 ; idx < group.getChildCount() ; idx++) {
                enableDisableView(group.getChildAt(idx), enable, exceptViews );
            }
        }

    }

    public void requestPermissionsSafely( String[] permissions, int requestCode ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions( permissions, requestCode );
        } else {
            ActivityCompat.requestPermissions( this, permissions, requestCode );
        }
    }

    /**
     * Returns true only when every permission is granted and stops at the first denied one; an
     * empty array returns true because the flag starts true.
     */
    public boolean hasPermission( String[] permissions ) {
        boolean hasPermission = true;
        for ( String permission : permissions ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hasPermission = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                hasPermission = ContextCompat.checkSelfPermission( this, permission ) == PackageManager.PERMISSION_GRANTED;
            }

            if ( !hasPermission ) {
                break;
            }
        }

        return hasPermission;
    }

    public void showToast( String msg ) {
        Toast.makeText( this, msg, Toast.LENGTH_LONG ).show();
    }

    public void startActivity( Class<?> cls ) {
        startActivity( new Intent( this, cls ) );
    }

}
