/*
 * Checked wakelock exception: the no-argument form uses a fixed message, and the int form leaves
 * it null.
 */
package app.net;

public class WakelockException extends Exception
{
   public WakelockException()
   {
      super("wakelock requires a foreground activity");
   }
   
   public WakelockException(int ignored)
   {
   }
   
   public WakelockException(String s)
   {
      super(s);
   }
}
