package com.jalvilia.page.history;

import static com.jalvilia.page.novelDetail.NovelDetailTest.api;
import static com.jalvilia.page.novelDetail.NovelDetailTest.await;
import static com.jalvilia.page.novelDetail.NovelDetailTest.call;
import static com.jalvilia.page.novelDetail.NovelDetailTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.SaveReadRecordReq;
import com.novel.jalvilia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 30: the reading history lists the chapter last read, and a row opens the novel. */
@RunWith(RobolectricTestRunner.class)
public class NovelViewHistoryTest {
    private StubServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        UserSession.resetUserInfo(app);
        server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void historyShowsTheBookReadAndOpensItsDetail() throws InterruptedException {
        logIn(server, "history@example.com");
        call(c -> api().saveReadRecord(new SaveReadRecordReq("1001", "100101", "1"), c));

        ViewHistoryActivity activity = Robolectric.buildActivity(ViewHistoryActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = activity.findViewById(R.id.rv_common);
            return list[0] != null && list[0].getChildCount() == 1;
        });
        View row = list[0].getChildAt(0);
        assertEquals("The Lighthouse Letter", ((TextView) row.findViewById(R.id.tv_bookname)).getText().toString());
        assertEquals("The Letter", ((TextView) row.findViewById(R.id.tv_bookdesc)).getText().toString());

        row.findViewById(R.id.tv_bookname).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvilia.page.novelDetail.NovelDetailActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("novelId"));
    }
}
