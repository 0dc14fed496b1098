/*
 * IOException for a failing HTTP status, keeping the numeric code as a field beside its message.
 */
package app.net;

import java.io.IOException;

public final class HttpStatusException extends IOException
{
   public final int statusCode;
   
   public HttpStatusException(int statusCode, String desc)
   {
      super("HTTP "+statusCode+" : "+desc);
      this.statusCode = statusCode;
   }
}
