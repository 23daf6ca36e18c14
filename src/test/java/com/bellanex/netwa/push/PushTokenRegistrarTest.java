package com.bellanex.netwa.push;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import com.bellanex.netwa.R;

import java.util.concurrent.TimeUnit;

import backend.NetwaBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTokenRegistrarTest {

  private final FBMessagingService service = Robolectric.setupService(FBMessagingService.class);

  private void assertStored(String token) {
    assertEquals(token, service.getSharedPreferences("FIREBASE_PUSH_TOKEN_STORAGE", Context.MODE_PRIVATE)
        .getString("PUSH_TOKEN", null));
    // Before any token the refresh time reads "UNKNOWN", so any other value means it was recorded.
    assertNotEquals("UNKNOWN", PushTokenStorage.getLastRefreshTime(service));
  }

  @Test
  public void newTokenIsStoredAndUploaded() throws Exception {
    assertEquals("UNKNOWN", PushTokenStorage.getLastRefreshTime(service));
    NetwaBackend backend =
        new NetwaBackend(Uri.parse(service.getString(R.string.api_base_url)).getPort());
    try {
      service.onNewToken("token-1");

      assertEquals("token-1", backend.pushTokens.poll(10, TimeUnit.SECONDS));
    } finally {
      backend.stop();
    }
    assertStored("token-1");
  }

  @Test
  public void tokenStaysStoredWhenUploadFails() {
    // No backend listens, so the upload fails.
    service.onNewToken("token-2");

    assertStored("token-2");
  }
}
