package com.ixlerio.sutrathungotngao;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rtst.widget.actionbar.ActionBarActivity;

/**
 * Shown while there is no connection. It relaunches the stored intent once the network returns.
 */
public class NoNetworkActivity extends ActionBarActivity {

  Handler handler;
  Intent retryIntent;
  ProgressBar progressBar;

  @Override
  public void onBackPressed() {
    // Same confirm-before-exit flow as ChapterActivity, with listeners bound to this activity.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("Bạn muốn đóng ứng dụng ?")
           .setCancelable(true)
           .setPositiveButton("Có", new NoNetworkExitListener(this))
           .setNegativeButton("Không", new NoNetworkCancelListener(this));
    AlertDialog alert = builder.create();
    // disable the back key for the dialog
    alert.setCancelable(false);
    alert.show();
  }

  /**
   * Called when the activity is first created.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The Handler is created on the UI thread, so delayed retry runnables touch views there.
    super.onCreate(savedInstanceState);
    // handler used to delay restoring the retry controls
    handler = new Handler();
    // set the view from layout
    setContentView(R.layout.no_network_layout);
    // get the intent to start again once the network is back
    retryIntent = (Intent) this.getIntent().getExtras().get("INTENT");
    // setup the retry button
    Button retry = (Button) findViewById(R.id.btn_reconnect);

    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    // The spinner shows only while a retry check is running.
    progressBar.setVisibility(View.GONE);
    final TextView statusText = (TextView) findViewById(R.id.label_no_network);
    retry.setOnClickListener(new RetryClickListener(this, statusText, retry));
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
