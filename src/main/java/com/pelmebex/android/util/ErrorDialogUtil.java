/*
 * Shows a dialog with no title bar, built from a layout with a message and an OK button that
 * dismisses it; the caller passes the message as a string resource id.
 */
package com.pelmebex.android.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bugsnag.android.Bugsnag;
import com.pelmebex.android.R;

public class ErrorDialogUtil {

  public static void openAlert(int errorTextRes, final Context context) {
    final Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.lesson_download_error_dialog);
    // A transparent window background lets the layout's own background show in place of the
    // default dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    Button okButton = (Button) dialog.findViewById(R.id.ok_button);

    TextView text = (TextView)dialog.findViewById(R.id.text);
    // errorTextRes must be a string resource id; it is resolved through the caller's context.
    text.setText(context.getString(errorTextRes));

    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Logs the click as a Bugsnag breadcrumb before the dialog closes.
        Bugsnag.leaveBreadcrumb("User clicked OK in dialog");
        dialog.dismiss();
      }
    });
    dialog.show();
  }


}
