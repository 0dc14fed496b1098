/*
 * Applies one level of a one-dimensional lifting wavelet step in two variants picked by kind: a
 * float filter with fixed coefficients and band scaling, and an integer filter that rounds each
 * step with shifts. Both analyze and synthesize read two bands and write one interleaved array
 * with stride step, using end = start1+n as the sample count, while the first band is always read
 * from index 0. They place the bands in opposite slots: analyze puts the first band on odd
 * positions, synthesize on even ones.
 */
package app.wavelet;

public final class LiftingWavelet
{
   /**
    * Any value other than 0, negatives included, selects the integer branch in every method.
    */
   public final int kind; // 0 = float 9/7 filter, otherwise integer 5/3 filter
   
   public LiftingWavelet(int kind)
   {
      this.kind = kind;
   }
   
   public final int supportLength()
   {
      switch (kind)
      {
         case 0:
            return 4;
         default:
            return 3;
      }
   }
   
   public final boolean isReversible()
   {
      switch (kind)
      {
         case 0:
            return false;
         default:
            return true;
      }
   }
   
   /**
    * dst needs room up to start+(end-1)*step. The float branch divides src1 and src2 in place, so
    * their values are changed after the call.
    */
   public final void analyze(Object src1, int start1, Object src2, int start2, int n, Object dst, int start, int step)
   {
      int end = start1+n;
      int nstep = step*2;
      int i, j, k;
      
      switch (kind)
      {
         case 0:
         {
            float[] s1 = (float[])src1;
            float[] s2 = (float[])src2;
            float[] d = (float[])dst;
            
            // undo the normalisation of both bands
            if (end!=1)
            {
               // E.g. end 5 gives j 2: s1[0..1] and s2[start2..start2+1] are divided, then the odd
               // count also divides s2[start2+2]; end 1 only halves s2[start2].
               j = end>>1;
               k = start2;
               for (i=0; i<j; i++, k++)
               {
                  s1[i] /= 0.8128931f;
                  s2[k] /= 1.2301741f;
               }
               if (end%2==1)
                  s2[k] /= 1.2301741f;
            }
            else
               s2[start2] /= 2.0f;
            
            int mid = start+step;
            int m = start2;
            k = mid;
            j = 0;
            // Each odd slot takes its s1 sample minus the two neighbouring s2 samples scaled; with
            // an even count the last odd slot has one neighbour and uses twice the coefficient.
            for (i=1; i<end-1; i += 2)
            {
               d[k] = s1[j]-(s2[m]+s2[m+1])*0.44350687f;
               m++;
               k += nstep;
               j++;
            }
            if (end%2==0&&end>1)
               d[k] = s1[j]-s2[m]*0.88701373f;
            // The first even slot has only a right neighbour, so it also uses a doubled factor; a
            // single sample is copied unchanged.
            if (end>1)
               d[start] = s2[start2]-d[mid]*1.7658222f;
            else
               d[start] = s2[start2];
            
            k = start+nstep;
            m = start2+1;
            for (i=2; i<end-1; i += 2)
            {
               d[k] = s2[m]-(d[k-step]+d[k+step])*0.8829111f;
               k += nstep;
               m++;
            }
            if (end%2==1&&end>1)
               d[k] = s2[m]-d[k-step]*1.7658222f;
            
            // Two more passes follow, odd slots then even slots, each reading values the previous
            // pass just wrote, so their order must stay.
            k = mid;
            for (i=1; i<end-1; i += 2)
            {
               d[k] -= (d[k-step]+d[k+step])*-0.052980117f;
               k += nstep;
            }
            if (end%2==0&&end>1)
               d[k] -= d[k-step]*-0.105960235f;
            if (end>1)
               d[start] -= d[mid]*-3.1722686f;
            k = start+nstep;
            for (i=2; i<end-1; i += 2)
            {
               d[k] -= (d[k-step]+d[k+step])*-1.5861343f;
               k += nstep;
            }
            if (end%2==1&&end>1)
               d[k] -= d[k-step]*-3.1722686f;

            break;
         }
         default:
         {
            int[] s1 = (int[])src1;
            int[] s2 = (int[])src2;
            int[] d = (int[])dst;

            int mid = start+step;
            int m = start2;
            k = mid;
            j = 0;
            for (i=1; i<end-1; i += 2)
            {
               // Integer steps add half the divisor before shifting to round; e.g. neighbours 3
               // and 4 give (3+4+2)>>2 = 2.
               d[k] = s1[j]-((s2[m]+s2[m+1]+2)>>2);
               m++;
               j++;
               k += nstep;
            }
            if (end>1&&end%2==0)
               d[k] = s1[j]-((s2[m]*2+2)>>2);
            // E.g. end 2 with s1[0] 8 and s2[start2] 3: d[mid] = 8-((6+2)>>2) = 6, then d[start] =
            // 3+6 = 9.
            if (end>1)
               d[start] = s2[start2]+d[mid];
            else
               d[start] = s2[start2]>>1;

            m = start2+1;
            k = start+nstep;
            for (i=2; i<end-1; i += 2)
            {
               d[k] = s2[m]+((d[k-step]+d[k+step])>>1);
               m++;
               k += nstep;
            }
            if (end%2==1&&end>1)
               d[k] = s2[m]+d[k-step];
         }
      }
   }
   
   /**
    * Leaves both sources unchanged, folding the band scaling of the float branch into each read by
    * dividing by the same factors analyze applies in place.
    */
   public final void synthesize(Object src1, int start1, Object src2, int start2, int n, Object dst, int start, int step)
   {
      int end = start1+n;
      int nstep = step*2;
      int i, j, k;
      
      switch (kind)
      {
         case 0:
         {
            float[] s1 = (float[])src1;
            float[] s2 = (float[])src2;
            float[] d = (float[])dst;

            if (end>1)
               d[start] = s1[0]/0.8128931f-s2[start2]*0.88701373f/1.2301741f;
            else
               d[start] = s1[0];

            int even = start+nstep;
            int m = start2+1;
            k = even;
            j = 1;
            for (i=2; i<end-1; i += 2)
            {
               d[k] = s1[j]/0.8128931f-(s2[m-1]+s2[m])*0.44350687f/1.2301741f;
               k += nstep;
               j++;
               m++;
            }
            // The end>2 guard stops end 1 from writing a second even slot, since start alone holds
            // the only one.
            if (end%2==1&&end>2)
               d[k] = s1[j]/0.8128931f-s2[m-1]*0.88701373f/1.2301741f;

            int odd = start+step;
            m = start2;
            k = odd;
            for (i=1; i<end-1; i += 2)
            {
               d[k] = s2[m]/1.2301741f-(d[k-step]+d[k+step])*0.8829111f;
               k += nstep;
               m++;
            }
            if (end%2==0)
               d[k] = s2[m]/1.2301741f-d[k-step]*1.7658222f;
            if (end>1)
               d[start] -= d[odd]*-0.105960235f;

            k = even;
            for (i=2; i<end-1; i += 2)
            {
               d[k] -= (d[k-step]+d[k+step])*-0.052980117f;
               k += nstep;
            }
            if (end%2==1&&end>2)
               d[k] -= d[k-step]*-0.105960235f;

            k = odd;
            for (i=1; i<end-1; i += 2)
            {
               d[k] -= (d[k-step]+d[k+step])*-1.5861343f;
               k += nstep;
            }
            if (end%2==0)
               d[k] -= d[k-step]*-3.1722686f;
            
            break;
         }
         default:
         {
            int[] s1 = (int[])src1;
            int[] s2 = (int[])src2;
            int[] d = (int[])dst;

            // E.g. end 2 with s1[0] 10 and s2[start2] 3: d[start] = 10-((3+1)>>1) = 8, then
            // d[start+step] = 3+8 = 11.
            if (end>1)
               d[start] = s1[0]-((s2[start2]+1)>>1);
            else
               d[start] = s1[0];

            int m = start2+1;
            k = start+nstep;
            j = 1;
            for (i=2; i<end-1; i += 2)
            {
               d[k] = s1[j]-((s2[m-1]+s2[m]+2)>>2);
               j++;
               m++;
               k += nstep;
            }
            if (end%2==1&&end>2)
               d[k] = s1[j]-((s2[m-1]*2+2)>>2);

            m = start2;
            k = start+step;
            for (i=1; i<end-1; i += 2)
            {
               d[k] = s2[m]+((d[k-step]+d[k+step])>>1);
               m++;
               k += nstep;
            }
            if (end%2==0&&end>1)
               d[k] = s2[m]+d[k-step];
         }
      }
   }
   
   @Override
   public final String toString()
   {
      switch (kind)
      {
         case 0:
            return "w9x7 (lifting)";
         default:
            return "w5x3 (lifting)";
      }
   }
}
