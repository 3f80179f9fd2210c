package com.fasterxml.jackson.core.internal.shaded.fdp.v2_19_0;

import java.math.BigInteger;
import java.util.Map;

/**
 * Parses decimal digits from a character sequence into a BigInteger, eight digits at a time using SWAR.
 */
class ParseDigitsTaskCharSequence {

    private ParseDigitsTaskCharSequence() {
    }

    static BigInteger a(CharSequence str, int start, int end) {
        // Parse the leading (len % 8) digits first -----------
        int len = end - start;
        BigSignificand sig = new BigSignificand(FastIntegerMath.d(len));
        // len & 0x7 equals len % 8, so for 20 digits the first 4 are parsed here and the remaining
        // 16 in two 8-digit blocks.
        final int unrolledEnd = start + (len & 0x7);
        // Validity is accumulated rather than checked per block, so the exception is thrown once
        // after every block has been parsed.
        boolean allValid = true;
        int r;
        if (((r = FastDoubleSwar.t(str, start, unrolledEnd)) >= 0)) {
            sig.a(r);
        } else {
            allValid = false;
            sig.a(r);
        }
        // Parse the remaining digits in 8-digit blocks -----------
        for (int i = unrolledEnd; i < end; i += 8) {
            int a = FastDoubleSwar.j(str, i);
            allValid &= a >= 0;
            // Each block shifts the value left by eight decimal digits and adds the new block.
            sig.b(100000000, a);
        }
        if (!allValid) {
            throw new NumberFormatException("illegal syntax");
        }
        return sig.c();
    }

    /**
     * Parses a long digit sequence recursively: splits the range in two,
     * parses both halves and combines them using the power of ten from the map.
     */
    static BigInteger b(CharSequence str, int start, int end, Map<Integer, BigInteger> pow10TimesLongMap, int recursionThreshold) {
        // Ranges at or below the threshold are parsed directly.
        if (end - start <= recursionThreshold) {
            return a(str, start, end);
        }
        final int mid = FastIntegerMath.g(start, end);
        BigInteger high = b(str, start, mid, pow10TimesLongMap, recursionThreshold);
        BigInteger low = b(str, mid, end, pow10TimesLongMap, recursionThreshold);
        // The map must hold an entry for end - mid, the digit count of the low half.
        BigInteger productHigh = FftMultiplier.k(high, pow10TimesLongMap.get(end - mid));
        return productHigh.add(low);
    }


}
