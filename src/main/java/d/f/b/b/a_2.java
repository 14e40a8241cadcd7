package d.f.b.b;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Purchase signature check: the store signs the purchase data with its RSA key.
 */
public class a_2 {

    /**
     * True when signature (Base64) is a valid SHA1withRSA signature of signedData under the
     * Base64 X.509 public key; false for anything missing or malformed.
     */
    public static boolean G(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty treats null as empty, so a missing argument returns false before any
        // crypto call.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // After Base64 decoding the key must be X.509 SubjectPublicKeyInfo bytes; any other
            // encoding throws and ends up as false.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The bytes must match what was signed exactly, so signedData is encoded as UTF-8.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
