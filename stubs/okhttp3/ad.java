package okhttp3;

/** Stand-in for the type the PayPal checkout answers with: a plain class the Gson converter fills. */
public class ad {
}
