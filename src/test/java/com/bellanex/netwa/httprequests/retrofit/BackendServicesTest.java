package com.bellanex.netwa.httprequests.retrofit;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import com.bellanex.netwa.R;
import com.bellanex.netwa.httprequests.models.googleplay.PurchaseCheckRequest;
import com.bellanex.netwa.httprequests.models.paypal.PayPalCheckoutRequest;
import com.bellanex.netwa.httprequests.models.pushtoken.PushTokenResponse;
import com.bellanex.netwa.httprequests.retrofit.services.GooglePlayBillingBackend;
import com.bellanex.netwa.httprequests.retrofit.services.NetwaService;
import com.bellanex.netwa.httprequests.retrofit.services.PaypalBackend;

import java.util.Collections;
import java.util.Map;

import backend.NetwaBackend;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private NetwaBackend backend;

  @Before
  public void setUp() throws Exception {
    backend = new NetwaBackend(Uri.parse(context.getString(R.string.api_base_url)).getPort());
  }

  @After
  public void tearDown() {
    backend.stop();
  }

  @Test
  public void netwaServicePostsFormToUrlPassedIn() throws Exception {
    String url = context.getString(R.string.api_base_url) + "push-token";

    Response<PushTokenResponse> response = RetrofitServices.create(context, NetwaService.class)
        .pushToken(url, Collections.singletonMap("pushToken", "t-5")).execute();

    assertTrue(response.isSuccessful());
    assertNotNull(response.body());
    assertEquals("t-5", backend.pushTokens.poll());
  }

  @Test
  public void googlePlayPurchaseCheckAnswersUnpaid() {
    // blockingGet waits on the RxJava result. Gson decodes the JSON object into a map, hence the
    // cast below.
    Object reply = RetrofitServices.create(context, GooglePlayBillingBackend.class)
        .checkGooglePlayPurchase(new PurchaseCheckRequest()).blockingGet();

    assertEquals(false, ((Map<?, ?>) reply).get("paid"));
  }

  @Test
  public void paypalGivesClientTokenAndChecksOut() throws Exception {
    PaypalBackend paypal = RetrofitServices.create(context, PaypalBackend.class);

    Map<?, ?> clientToken = (Map<?, ?>) paypal.getClientToken().execute().body();
    Response<ResponseBody> checkout = paypal.checkout(new PayPalCheckoutRequest()).execute();

    assertFalse(((String) clientToken.get("clientToken")).isEmpty());
    assertTrue(checkout.isSuccessful());
    assertNotNull(checkout.body());
  }
}
