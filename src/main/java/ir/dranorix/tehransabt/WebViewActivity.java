/*
 * Shows one office link from the intent's RESPONSE extra: a title line above a web view that loads
 * its url, both built in code without a layout file.
 */
package ir.dranorix.tehransabt;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.dranorix.tehransabt.model.response.ResponseGetAppiFrame;
import ir.dranorix.tehransabt.utility.constant.CODES;

/**
 * Shows one of the office's links: its title above a web view that loads its url.
 */
public class WebViewActivity extends PublicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present; a null item fails at getTitle.
        ResponseGetAppiFrame item = (ResponseGetAppiFrame) getIntent()
                .getSerializableExtra(CODES.IntentMessages.RESPONSE.getValue());

        TextView title = new TextView(this);
        title.setText(item.getTitle());
        WebView webView = new WebView(this);
        webView.loadUrl(item.getUrl());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        // The vertical layout gives the title wrap-content height, so the web view's MATCH_PARENT
        // fills the rest.
        layout.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(layout);
    }
}
