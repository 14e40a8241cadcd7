// Stand-in for Google Mobile Ads (not served): video options of a native ad request (a = start
// muted). The stand-in ads have no video, so the options are only carried.
package d.f.b.a.a;

public class u {

    public static class a_2 {
        public boolean a;

        /**
         * The start-muted flag is dropped here, unlike the Mobile Ads VideoOptions builder, which
         * keeps it.
         */
        public u a() {
            return new u();
        }
    }
}
