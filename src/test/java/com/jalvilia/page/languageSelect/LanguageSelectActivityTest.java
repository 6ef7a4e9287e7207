/*
 * Runs LanguageSelectActivity against a fresh stub server. It checks that the binding the activity
 * exposes is the one inflated into its content view, and that the server's three languages are
 * listed with the current choice in bold. It then checks that picking the second language and
 * saving closes the screen and changes what the server returns next. The test sets up MMKV and
 * NetHelper itself and points ApiSettings at the server through a system property. The finally
 * block clears that property and stops the server whether or not the assertions pass.
 */
package com.jalvilia.page.languageSelect;

import static com.jalvilia.page.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.baseNet.NetHelper;
import com.example.mvvm.mmkv.MMKVUtils;
import com.jalvilia.LoginStateCallback;
import com.jalvilia.net.ApiSettings;
import com.jalvilia.net.request.GetLanguageListReq;
import com.jalvilia.net.response.GetLanguageListResp;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBinding;
import com.novel.jalvilia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** The novel-language screen lists the server's languages and saves the one picked. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

    /** Idles the main looper until the view model's call has come back. */
    private static List<TextView> shown(RecyclerView list) {
        // Collects the tv_language_name view of each currently bound row in child order, so index
        // 0 is the top row; it does not wait or idle the looper.
        List<TextView> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(list.getChildAt(i).findViewById(R.id.tv_language_name));
        return names;
    }

    @Test
    public void pickedLanguageIsSavedAndTheScreenCloses() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MMKVUtils.INSTANCE.init(app);
        // NetHelper gets the app context, the three Ruit keys and a LoginStateCallback before the
        // activity is built and makes its first request.
        NetHelper.INSTANCE.setmContext(app).setRuitAllDataKey_2("YOUR_RUIT_KEY").setRuitKey_2("YOUR_RUIT_KEY")
                .setRuitBackKey_2("YOUR_RUIT_KEY").setLoginState_2(new LoginStateCallback(app));
        StubServer server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        try {
            LanguageSelectActivity activity = Robolectric.buildActivity(LanguageSelectActivity.class).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            ActivityLanguageSelectBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
            assertSame(activity.getBinding(), binding);

            RecyclerView list = binding.rvLanguageSet;
            // Waits for all three rows; until then, shown returns fewer views and the index
            // lookups below would fail.
            await(() -> list.getChildCount() == 3);
            TextView spanish = shown(list).get(1);
            assertEquals("English", shown(list).get(0).getText().toString());
            assertEquals("Español", spanish.getText().toString());
            assertEquals("Bahasa Indonesia", shown(list).get(2).getText().toString());
            assertEquals(Typeface.BOLD, shown(list).get(0).getTypeface().getStyle()); // the server's current choice
            assertEquals(Typeface.NORMAL, spanish.getTypeface().getStyle());

            spanish.performClick();
            // The row click selects Spanish, and btnSave then sends that choice; the test treats
            // the activity finishing as the sign that the save has completed.
            binding.btnSave.performClick();
            await(activity::isFinishing);

            // the server's next answer has the saved choice checked
            List<LanguageBean> after = ((GetLanguageListResp) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new LanguageSelectRepository().getLanguageList(new GetLanguageListReq(), c))).getLanguageList();
            assertEquals("es", after.get(1).getCode());
            assertEquals(1, after.get(1).getChecked());
        } finally {
            System.clearProperty(ApiSettings.BASE_URL_PROPERTY);
            server.stop();
        }
    }
}
