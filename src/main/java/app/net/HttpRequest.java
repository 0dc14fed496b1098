/*
 * Builds an HTTPS request for a connector service and runs it off the calling thread. The
 * constructor opens the connection and sets timeouts, custom headers, one authorization header
 * chosen by the configured method, Accept and protocol headers, then any body headers; execute
 * wraps the request in a kind-0 BillingCallable so the body write, status check, parsing and
 * disconnect happen on a shared cached thread pool. Static setup builds one TLS socket factory and
 * installs a process-wide CookieManager, so cookies persist across requests.
 */
package app.net;

import kotlin.collections.ArraysKt;

import nl.galtatia.iddoc.connector.api.AuthMethod;

import app.http.body.HttpBody;

import kotlin.text.Charsets;

import io.stream.CallbackFutureTask;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import nl.galtatia.iddoc.connector.api.ConnectorConfiguration;

public final class HttpRequest
{
   /**
    * Shared by every connection; it stays null when construction fails, and that failure is only
    * logged.
    */
   public static TlsSocketFactory sslSocketFactory;
   
   static
   {
      try
      {
         sslSocketFactory = new TlsSocketFactory();
      }
      catch (KeyManagementException e)
      {
         Log.e("HttpRequest", "Exception setting up TLS socket factory", e);
      }
      catch (NoSuchAlgorithmException e)
      {
         Log.e("HttpRequest", "Exception setting up TLS socket factory", e);
      }
   }
   
   public static final ExecutorService executor;
   
   static
   {
      // allow unlimited parallel requests
      executor = Executors.newCachedThreadPool();
      
      CookieHandler.setDefault(new CookieManager());
   }
   
   public final HttpURLConnection connection;
   public final HttpBody body;
   
   public HttpRequest(URL url, ConnectorConfiguration config, HttpBody body, String[] accept) throws IOException
   {
      // getClass rejects a null url or config with NullPointerException before a connection is
      // opened.
      url.getClass();
      config.getClass();
      this.body = body;
      URLConnection urlConnection = url.openConnection();
      // Plain HTTP is refused with IllegalArgumentException after openConnection and before any
      // header is set.
      if (urlConnection instanceof HttpsURLConnection)
         ((HttpsURLConnection)urlConnection).setSSLSocketFactory(sslSocketFactory);
      else
         throw new IllegalArgumentException("Only HTTPS allowed");
      connection = (HttpURLConnection)urlConnection;
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(30000);
      if (body!=null)
         connection.setRequestMethod("POST");
      else
         connection.setRequestMethod("GET");
      
      // Custom headers go first, so a later authorization, Accept or body header with the same
      // name replaces them.
      for (Map.Entry<String, String> hit: config.getCustomHeaders().entrySet())
      {
         connection.setRequestProperty(hit.getKey(), hit.getValue());
      }
      
      // selected by the ordinal of the configured method
      AuthMethod authMethod = config.getAuthMethod();
      // A null method takes the default branch and throws IOException, as does any ordinal above
      // 3.
      switch (authMethod==null ? -1 : authMethod.ordinal())
      {
         case 1:
            connection.setRequestProperty("Galtatia-SaaS-Authorization", config.getReadyToken());
            break;
         case 0:
            // access key mode
            connection.setRequestProperty("X-Galtatia-Authorization", config.getAccessKey());
            break;
         case 3:
            // OAuth mode
            connection.setRequestProperty("Authorization", "Bearer ".concat(config.getOAuthToken()));
            break;
         case 2:
            // Requires at least two entries; e.g. a and b become a:b in UTF-8, sent as "Basic
            // YTpi".
            String[] credentials = config.getBasicAuthCredentials();
            byte[] credentialsBytes = (credentials[0]+":"+credentials[1]).getBytes(Charsets.UTF_8);
            connection.setRequestProperty("Authorization", "Basic ".concat(Base64.encodeToString(credentialsBytes, Base64.NO_WRAP)));
            break;
         default:
            throw new IOException("Unknown authorization method!");
      }
      
      // E.g. accept {"a/b", "c/d"} gives "a/b, c/d"; the limit -1 means nothing is truncated.
      if (accept==null)
         connection.setRequestProperty("Accept", "application/json");
      else
         connection.setRequestProperty("Accept", ArraysKt.joinToString(accept, ", ", "", "", -1, "...", null));
      
      connection.setRequestProperty("OData-Version", "4.0");
      connection.setRequestProperty("Connector-api-version", "2");
      if (this.body!=null)
      {
         for (Map.Entry<String, String> hit: this.body.headers().entrySet())
         {
            connection.setRequestProperty(hit.getKey(), hit.getValue());
         }
      }
   }
   
   // bit 4 of defaults drops the body, bit 8 the accepted types
   public HttpRequest(URL url, ConnectorConfiguration config, HttpBody body, String[] accept, int defaults) throws IOException
   {
      // E.g. defaults 12 clears both, giving a GET that accepts application/json.
      this(url, config, (defaults&4)!=0 ? null : body, (defaults&8)!=0 ? null : accept);
   }
   
   public final CallbackFutureTask execute()
   {
      // Returns at once; the parsed reply or the IOException reaches the caller through the task.
      CallbackFutureTask cft = new CallbackFutureTask(new BillingCallable(0, this));
      executor.execute(cft);
      return cft;
   }
}
