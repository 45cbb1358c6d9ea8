/*
 * Stand-in for the QR reader module's scanning screen (com.quavaren.qrreader), a library no
 * registry serves. The real screen reads a QR code through the camera, a device this host does not
 * have; this one asks for the code's text instead and hands it back the same way: RESULT_OK with
 * the text in the extra BarcodeObject. Back, or an empty field, gives RESULT_CANCELED.
 */
package com.quavaren.qrreader.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class BarcodeCaptureActivity extends Activity {

    /**
     * Result extra holding the scanned text.
     */
    public static final String BarcodeObject = "Barcode";

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        codeInput.setHint("QR code");
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> onCodeRead(codeInput.getText().toString()));
        layout.addView(codeInput);
        layout.addView(done);
        setContentView(layout);
    }

    /**
     * What the camera does once it has read a code.
     */
    void onCodeRead(String code) {
        if (TextUtils.isEmpty(code)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(BarcodeObject, code);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
