/*
 * Shows one news article: it reads an API_News.Data passed in the intent under "matchNewsInfo" and
 * builds an HTML page from a style block, the title, the source, the date and the article body.
 * The page is then loaded into an X5WebView, which is destroyed and released when the activity is
 * destroyed.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.yy.social.kit.base.ImmersionActivity;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.modules.v_main_homepage.bean.API_News;
import com.yy.social.qiuyou.plus.R;

import java.util.Locale;

public class NewsDetailActivity extends ImmersionActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.x5webview)
    X5WebView mX5WebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNewsDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mX5WebView) {
            mX5WebView.destroy();
            mX5WebView = null;
        }
    }

    private void showNewsDetail() {
        initLayout(R.layout.activity_match_news_detail);
        // The extra must be present; if it is missing, newsInfo is null and the first getter call
        // fails.
        API_News.Data newsInfo = (API_News.Data) getIntent().getSerializableExtra("matchNewsInfo");
        mToolBar.setNavigationOnClickListener(view -> finish());

        //此处需要手动设置 所有的图片的宽度 与 视频的宽度为 100%
        String html = "\n" +
            "<style>img, video, iframe {" +
            "display: block;" +
            "width:100% !important;" +
            "margin:2rem 0;" +
            "}</style>\n" +
            String.format(Locale.CHINA, "<h2>%s</h2>", htmlText(newsInfo.getNews_title())) +
            String.format(Locale.CHINA, "<div><span><font color=\"#EA6005\">%s</font>  </span><span>%s</span></div>",
                    htmlText(newsInfo.getNews_source()), newsInfo.getNews_create_dt()) + newsInfo.getNews_content();
        mX5WebView.loadDataWithBaseURL(null, html, null, "utf-8", null);
    }

    /**
     * Escapes markup characters. Only the title and source pass through it; the date and body are
     * inserted as received, so the body's own HTML renders. A null stays null, and String.format
     * prints it as the text null.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

}
