/*
 * Runs one of several tasks selected by an integer kind. Kind 0 performs a prepared HttpRequest
 * and parses a 200 or 201 reply; kinds 1 to 4 pass one field of the payload to z5.f_2.c.a; kind 5
 * runs a Runnable. Any other kind runs a connection sequence for the payload's client: a probe of
 * the service with version 25 for "inapp", then either a registration call retried with doubling
 * delays or a downward search of "subs" and "inapp" versions from 29. The payload's runtime type
 * must match kind, or the cast throws ClassCastException.
 */
package app.net;

import L3.M_2;

import N5.D6_2;

import O5.B3_2;
import O5.L4_2;
import O5.q_2;

import P5.J4_2;

import app.torrovia.HttpResponseParser;

import d5.D_2;
import d5.H_2;
import d5.c_2;
import d5.f_2;
import d5.s_2;
import d5.w_2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class BillingCallable implements Callable
{
   /**
    * Selects the branch in call; negative values and values above 5 all take the default
    * connection path.
    */
   public final int kind;
   /**
    * Task input whose runtime type must fit kind: HttpRequest for 0, Runnable for 5, s_2 for the
    * default path.
    */
   public final Object payload;

   public BillingCallable(int kind, Object payload)
   {
      this.kind = kind;
      this.payload = payload;
   }
   
   @Override
   public final Object call() throws IOException
   {
      switch (kind)
      {
         case 0:
            HttpRequest request = (HttpRequest)payload;
            // The finally disconnects on every exit, whether a parsed reply is returned or an
            // exception propagates.
            try
            {
               long t = System.currentTimeMillis();
               // Only requests with a body enable output; setDoOutput has to come before
               // getOutputStream, which HttpURLConnection refuses otherwise.
               if (request.body!=null)
               {
                  request.connection.setDoOutput(true);
                  BufferedOutputStream os = new BufferedOutputStream(request.connection.getOutputStream());
                  try
                  {
                     request.body.writeTo(os);
                  }
                  catch (Throwable t1)
                  {
                     q_2.a(os, t1);
                     throw t1;
                  }
                  os.close();
               }
               
               int code = request.connection.getResponseCode();
               // Only 200 and 201 count as success; any other code, such as 204, ends in
               // HttpStatusException.
               if (code==200||code==201)
               {
                  Map<String, List<String>> m = request.connection.getHeaderFields();
                  // getClass acts as a null check, throwing NullPointerException here rather than
                  // inside the parser.
                  m.getClass();
                  return HttpResponseParser.parse(m, new BufferedInputStream(request.connection.getInputStream()));
               }
               
               // E.g. status 404 with message Not Found becomes "HTTP 404 : Not Found" with
               // statusCode 404.
               throw new HttpStatusException(code, request.connection.getResponseMessage());
            }
            finally
            {
               request.connection.disconnect();
            }
         // Kinds 1 to 4 differ only in payload type and the field passed on; each getClass call
         // turns a null payload into NullPointerException.
         case 1:
            M5.q_2 qr = (M5.q_2)payload;
            qr.getClass();
            return z5.f_2.c.a(qr.a);
         case 2:
            D6_2 cr = (D6_2)payload;
            cr.getClass();
            return z5.f_2.c.a(cr.g);
         case 3:
            L4_2 phr = (L4_2)payload;
            phr.getClass();
            return z5.f_2.c.a(phr.g);
         case 4:
            J4_2 pih = (J4_2)payload;
            pih.getClass();
            return z5.f_2.c.a(pih.g);
         case 5:
            ((Runnable)payload).run();
            break;
         default:
            s_2 it = (s_2)payload;
            c_2 client = it.d;
            boolean connecting;
            int retryCount;
            // client.b is read while holding the lock on client.a; value 3 ends the task with
            // null, and value 1 sets the connecting flag that later calls pass on.
            synchronized (client.a)
            {
               if (client.b==3)
                  return null;
               int state = client.b;
               connecting = false;
               if (state==1)
               {
                  retryCount = 0;
                  connecting = true;
               }
               else
               {
                  retryCount = 0;
               }
            }
            Bundle extraParams;
            if (!TextUtils.isEmpty(null))
            {
               extraParams = new Bundle();
               extraParams.putString("accountName", null);
               com.google.android.gms.internal.play_billing.q_2.b(extraParams, client.d, client.H);
            }
            else
            {
               extraParams = null;
            }
            com.google.android.gms.internal.play_billing.c_2 billingService;
            // The service reference is copied under the same lock and used without it afterwards,
            // so a concurrent change to client.i does not affect this run.
            synchronized (client.a)
            {
               billingService = client.i;
            }
            // With no service, K is called with 0, J with 107 and D_2.j, D_2.j goes to it.d, and
            // no probing happens.
            if (billingService==null)
            {
               c_2 current = it.d;
               current.K(0);
               f_2 result = D_2.j;
               current.J(107, result);
               it.d(result);
            }
            else
            {
               String packageName = it.d.g.getPackageName();
               com.google.android.gms.internal.play_billing.a_2 service;
               int responseCode;
               // A failure of the first probe, version 25 for "inapp", is passed to it.f with the
               // connecting flag and ends the task.
               try
               {
                  service = (com.google.android.gms.internal.play_billing.a_2)billingService;
                  responseCode = service.l(25, packageName, "inapp");
               }
               catch (Exception e)
               {
                  it.f(e, connecting);
                  return null;
               }
               // A 0 answer to that probe selects the registration path, where service.x receives
               // a w_2 callback and this task returns without waiting for it.
               if (responseCode==0)
               {
                  c_2 current = it.d;
                  Context context = current.g;
                  synchronized (H_2.class) {}
                  synchronized (H_2.class) {}
                  synchronized (H_2.class) {}
                  long delay;
                  Exception error;
                  synchronized (H_2.class)
                  {
                     delay = 100L;
                     error = null;
                  }
                  
                  // Up to four attempts run, for retryCount 0 to 3; a SecurityException stops at
                  // once, other exceptions sleep first. The waits are 100, 200 and 400 ms, so the
                  // 60000 ms cap is never reached.
                  while (true)
                  {
                     long attempt = retryCount;
                     if (attempt>3L)
                        break;
                     try
                     {
                        Boolean wasConnecting = connecting;
                        Bundle extras = new Bundle();
                        extras.putString("callingPackage", current.g.getPackageName());
                        com.google.android.gms.internal.play_billing.q_2.b(extras, current.d, current.H);
                        if (current.D!=null)
                           extras.putBoolean("enablePendingPurchases", true);
                        M_2 pending = current.D;
                        if (pending!=null&&pending.a)
                           extras.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        // The w_2 instance receives the client, it, the connecting flag and the
                        // attempt number; a successful call returns at once.
                        service.x(current.g.getPackageName(), extras, new w_2(current, it, wasConnecting, retryCount));
                        return null;
                     }
                     catch (SecurityException e)
                     {
                        it.e(e, connecting, retryCount);
                        return null;
                     }
                     catch (Exception e)
                     {
                        error = e;
                        // The fourth failure, attempt 3, skips the sleep and breaks out, so the
                        // last exception reaches it.e with retryCount 3.
                        if (attempt!=3L)
                        {
                           com.google.android.gms.internal.play_billing.q_2.i("BillingClient", "Transient error during initialize(), retrying in "+delay+"ms", error);
                           try
                           {
                              Thread.sleep(delay);
                           }
                           catch (InterruptedException e2)
                           {
                              Thread.currentThread().interrupt();
                              it.e(e2, connecting, retryCount);
                              return null;
                           }
                           delay = (long)Math.min(delay*2.0, 60000L);
                           retryCount++;
                           continue;
                        }
                     }
                     break;
                  }
                  it.e(error, connecting, retryCount);
                  return null;
               }
               
               // Otherwise versions are probed downward; failureCode stays 1 unless subscription
               // or in-app support is missing, and apiResponse keeps the last answer seen.
               int failureCode = 1;
               int inappApiVersion = 29;
               int subsApiVersion = 29;
               int apiResponse = 3;
               try
               {
                  // Subs versions run 29, 28, ... down to 3; the first answered with 0 is kept,
                  // and if none is, subsApiVersion becomes 0. E.g. a first 0 answer at version 17
                  // keeps 17 and, being 5 or above, sets both l and k; the forced 0 sets neither.
                  while (true)
                  {
                     if (subsApiVersion<3)
                     {
                        subsApiVersion = 0;
                        break;
                     }
                     com.google.android.gms.internal.play_billing.q_2.g("BillingClient", B3_2.a(subsApiVersion, "trying subs apiVersion: "));
                     if (extraParams==null)
                     {
                        apiResponse = service.l(subsApiVersion, packageName, "subs");
                     }
                     else
                     {
                        apiResponse = service.m(subsApiVersion, packageName, "subs", extraParams);
                     }
                     if (apiResponse==0)
                     {
                        com.google.android.gms.internal.play_billing.q_2.g("BillingClient", B3_2.a(subsApiVersion, "highestLevelSupportedForSubs: "));
                        break;
                     }
                     subsApiVersion--;
                  }
                  c_2 current = it.d;
                  current.l = subsApiVersion>=5;
                  current.k = subsApiVersion>=3;
                  if (subsApiVersion<3)
                  {
                     com.google.android.gms.internal.play_billing.q_2.g("BillingClient", "In-app billing API does not support subscription on this device.");
                     failureCode = 9;
                  }
                  // current.m is written only on a 0 answer; if every version from 29 to 3 fails,
                  // m keeps its earlier value and apiResponse holds the answer for version 3.
                  for (; inappApiVersion>=3; inappApiVersion--)
                  {
                     com.google.android.gms.internal.play_billing.q_2.g("BillingClient", B3_2.a(inappApiVersion, "trying inapp apiVersion: "));
                     if (extraParams==null)
                     {
                        apiResponse = service.l(inappApiVersion, packageName, "inapp");
                     }
                     else
                     {
                        apiResponse = service.m(inappApiVersion, packageName, "inapp", extraParams);
                     }
                     if (apiResponse==0)
                     {
                        current.m = inappApiVersion;
                        com.google.android.gms.internal.play_billing.q_2.g("BillingClient", "mHighestLevelSupportedForInApp: "+inappApiVersion);
                        break;
                     }
                  }
                  c_2.r(current, current.m);
                  if (current.m<3)
                  {
                     com.google.android.gms.internal.play_billing.q_2.h("BillingClient", "In-app billing API version 3 is not supported on this device.");
                     failureCode = 36;
                  }
                  c_2.s(current, apiResponse);
               }
               catch (Exception e)
               {
                  it.f(e, connecting);
                  return null;
               }
               
               // Success depends only on the last in-app answer, so a device without subscription
               // support but with a working in-app version still ends with D_2.i; failureCode is
               // used only on the other branch.
               if (apiResponse==0)
               {
                  it.c(0, connecting);
                  it.d(D_2.i);
               }
               else
               {
                  f_2 result = D_2.b;
                  it.b(result, failureCode, null, connecting, 0);
                  it.d(result);
               }
            }
      }
      
      return null;
   }
}
