// Stand-in for Google Mobile Ads (not served): an ad request builder; d holds test device ids.
package d.f.b.a.f.a;

import java.util.ArrayList;
import java.util.List;

public class jp2 {
    public final List<String> d = new ArrayList<>();
}
