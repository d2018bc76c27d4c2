/*
 * Sends balance requests through PresenterBalance to a local MockWebServer. It checks that a
 * success body, an HTTP 400 error body and a dropped connection each reach the matching callback.
 * setUp starts the server and registers a view whose callbacks append what they receive to
 * results. send builds a client on the server URL, issues one request and waits for its result.
 * Each case enqueues its response before calling send, so responses and results pair up in order.
 */
package ir.jalredor.cardholder.dariush.mvp.presenter.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ir.jalredor.cardholder.dariush.mvp.model.errorModel.ErrorModel;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.RequestBalance;
import ir.jalredor.cardholder.dariush.mvp.model.user.balance.ResponseBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.iface.IFBalance;
import ir.jalredor.cardholder.dariush.mvp.presenter.repository.PresenterBalance;
import ir.jalredor.cardholder.dariush.util.retrofit.APIInterface;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class RemoteConnectTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Written by the callbacks and drained one item at a time by send.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        PresenterBalance.getInstance().initBalance(new IFBalance.ViewBalance() {
            @Override
            public void successBalance(ResponseBalance response) {
                results.add(response);
            }

            @Override
            public void errorBalance(ErrorModel error) {
                results.add(error);
            }

            @Override
            public void failBalance() {
                // The failure callback carries no argument, so it is recorded as the string fail.
                results.add("fail");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Object send() throws InterruptedException {
        // The base URL ends in /api/, so the interface's paths resolve beneath it, giving the
        // /api/v3/balance asserted below.
        APIInterface api = new Retrofit.Builder().baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(APIInterface.class);
        PresenterBalance.getInstance().sendRequestBalance(api.Balance("token", "key", new RequestBalance()));
        // Polls at most 100 times at 50 ms, about five seconds, idling the main looper each round
        // so callbacks posted to the main thread can run. If nothing arrives, remove(0) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.remove(0);
    }

    @Test
    public void reportsSuccessErrorAndFailThroughThePresenter() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"RemainCredit\":1500000,\"MaxInstallmentCount\":12}"));
        ResponseBalance balance = (ResponseBalance) send();
        assertEquals(Long.valueOf(12), balance.getMaxInstallmentCount());
        // takeRequest returns the first request the server recorded.
        assertEquals("/api/v3/balance", server.takeRequest().getPath());

        server.enqueue(new MockResponse().setResponseCode(400)
                .setBody("{\"ResponseCode\":\"12\",\"ResponseMessage\":\"کارت نامعتبر است\"}"));
        ErrorModel error = (ErrorModel) send();
        assertEquals("12", error.getResponseCode());
        assertEquals("کارت نامعتبر است", error.getResponseMessage());

        // The connection closes before any response is sent, and the presenter reports that
        // through failBalance.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals("fail", send());
    }
}
