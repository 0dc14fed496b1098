/*
 * Final subclass of WakelockException that passes a caller-given message through.
 */
package app.net;

public final class WakelockMessageException extends WakelockException
{
   public WakelockMessageException(String s)
   {
      super(s);
   }
}
