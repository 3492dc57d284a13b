/*
 * Shows one grammar lesson, an HTML page from the app's assets, in a WebView, with back and next
 * image buttons that step through the lessons. The zero-based index lessonNum is the shared state:
 * the launching intent supplies it, it builds the asset path, and the title label shows it plus
 * one. Each step reloads the page, the label and the banner ad, and stepping below the first or
 * past the last index closes the activity.
 */
package p09.minh.english_grammar_in_use;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ContentActivity extends AppCompatActivity {

    WebView webView;
    Context context;
    String htmlPath = "file:///android_asset/grammar/";
    TextView show_lesson_num;
    int lessonNum;
    AdView adView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        getSupportActionBar().hide();
        // The launching intent must carry a "Content" bundle holding "lessonNum", or the next line
        // fails before any view is set up.
        Bundle bundle = getIntent().getBundleExtra("Content");
        lessonNum = bundle.getInt("lessonNum");
        webView = (WebView) findViewById(R.id.webView);
        show_lesson_num = (TextView) findViewById(R.id.show_type_title);
        context = this;
        adView = (AdView) findViewById(R.id.adview_showcontent);
        // One request is built here and reused for every ad load, with the emulator registered as
        // a test device.
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        Intent myIntent = getIntent();
        if (myIntent.getExtras() != null) {
            String htmlPath_show = htmlPath + lessonNum + ".html";
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setJavaScriptEnabled(true);
            // Show zoom in / zoom out buttons
            webView.getSettings().setDisplayZoomControls(true);

            // path is stored in assets and loading to WebView
            webView.loadUrl(htmlPath_show);
        }
        show_lesson_num.setText("Lesson " + (lessonNum + 1));

        ImageView backButton = (ImageView) findViewById(R.id.back_content);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Index 0 is the first lesson, so going back from it closes the screen rather than
                // loading a page -1.
                if (lessonNum == 0) {
                    finish();
                } else {
                    lessonNum = lessonNum - 1;
                    show_lesson_num.setText("Lesson " + (lessonNum + 1));
                    String htmlPath_show = htmlPath + lessonNum + ".html";
                    webView.loadUrl(htmlPath_show);
                    adView.loadAd(adRequest);
                }
            }
        });
        ImageView nextButton = (ImageView) findViewById(R.id.next_content);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Index 53 is treated as the last lesson ("Lesson 54"), so next from it closes the
                // screen instead of loading 54.html.
                if (lessonNum == 53) {
                    finish();
                } else {
                    lessonNum = lessonNum + 1;
                    show_lesson_num.setText("Lesson " + (lessonNum + 1));
                    String htmlPath_show = htmlPath + lessonNum + ".html";
                    webView.loadUrl(htmlPath_show);
                    adView.loadAd(adRequest);
                }
            }
        });
        // The first ad load happens once the page and both buttons are set up; each later step
        // reloads the ad.
        adView.loadAd(adRequest);
    }

}
