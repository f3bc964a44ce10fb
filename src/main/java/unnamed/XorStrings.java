/*
 * Static pass-through that returns whatever AdsUtils.decode returns for the same string.
 */
package unnamed;

import com.lorrozo.entry.ads.AdsUtils;

public class XorStrings {

    // One more name for the project's decoder.
    public static String decode(String s) {
        return AdsUtils.decode(s);
    }
}
