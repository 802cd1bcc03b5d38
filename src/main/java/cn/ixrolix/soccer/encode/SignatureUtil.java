/*
 * Builds a signature from a request id by joining its first six and last six characters,
 * encrypting them with AESUtil and keeping characters 2 to 21; it yields "" for null, empty or
 * shorter-than-six input, or on any exception.
 */
package cn.ixrolix.soccer.encode;

public class SignatureUtil {

    public static String getSignature(String requestId){
        String sig = "";
        if(requestId != null && !requestId.equals("")){
            if(requestId.length()>=6){
                try {
                    int requestlen = requestId.length();
                    String reqFirst6Post = requestId.substring(0, 6);
                    String reqLast6Post = requestId.substring(requestlen-6, requestlen);
                    // For a six-character id the two slices overlap fully, so "abcdef" becomes
                    // "abcdefabcdef".
                    String signatureString = reqFirst6Post + reqLast6Post;
                    String encryptData = AESUtil.encrypt(signatureString);
                    sig = encryptData.substring(2, 22);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sig;
    }
}
