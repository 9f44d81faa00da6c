/*
 * Rebuilds a fixed 64-character string from 64 computed bytes, each XORed with 0x55. generate
 * pulls bytes from an inner ring object until it sees -1. The ring maps its running index to one
 * of 64 getters on its own inner class, and each getter computes its byte with small counting
 * loops. The ring's index is the only mutable state: it advances on each call and returns to zero
 * when the sequence ends, so one instance can produce the string again. buildSalt does the whole
 * job on a fresh instance per call.
 */
package hu.jalnenex.netbankdroid.tools.secrets;

/**
 * Holds a single ring for its lifetime; the read position lives in the ring, so this class itself
 * keeps no counters.
 */
public class CryptoSaltGeneratorTool {

    /**
     * Assigned once by the constructor and reused by every generate call on this instance; it
     * starts at position 0.
     */
    private CryptoSaltGeneratorRing ring = null;

    /**
     * generate dereferences the ring without a null check, so this constructor must run before any
     * call to it.
     */
    public CryptoSaltGeneratorTool() {
        this.ring = new CryptoSaltGeneratorRing();
    }

    /**
     * Returns the 64-character result. The loop calls next 65 times, and the last call returns -1
     * and rewinds the ring, so a second call on the same instance returns an identical string.
     * index is a plain unsynchronized field, so calls on one shared instance from different
     * threads must not overlap or the sequence would be split between them.
     */
    public String generate() {
        StringBuilder builder = new StringBuilder();

        // Each byte from the ring is unmasked with 0x55; -1 marks the end of the sequence.
        byte c;
        // The byte is widened to int before the XOR. Every getter yields a value from 0 to 109, so
        // no sign extension occurs, the XOR stays below 128, and the char falls in the ASCII
        // range. A getter that yielded -1 would end the string early at that position.
        while ((c = this.ring.next()) != -1) {
            builder.append((char) (c ^ 0x55));
        }

        return builder.toString();
    }

    /**
     * Non-static inner class, so each ring belongs to its enclosing tool. It serves positions 0 to
     * 63 in order and then the -1 terminator.
     */
    private class CryptoSaltGeneratorRing {
        /**
         * Holds no fields and is only read through its getters; it is created once per ring.
         */
        private CryptoSaltGeneratorTagok tagok = null;
        /**
         * The next position to serve, moving from 0 up to 64. The value 64 matches no case and so
         * triggers the terminator and the reset.
         */
        private int index = 0;

        public CryptoSaltGeneratorRing() {
            this.tagok = new CryptoSaltGeneratorTagok();
        }

        // Returns the next masked byte, or -1 after the last one and starts over.
        public byte next() {
            // ret starts at -1, so an index with no matching case yields the terminator without
            // needing a default branch.
            byte ret = -1;
            // Post-increment picks the case by the old value and leaves index pointing at the next
            // slot. For example, on the 65th call the old value is 64, no case matches, and index
            // becomes 65 until the reset below.
            switch (index++) {
                case 0:
                    ret = tagok.getSv0();
                    break;
                case 1:
                    ret = tagok.getSv1();
                    break;
                case 2:
                    ret = tagok.getSv2();
                    break;
                case 3:
                    ret = tagok.getSv3();
                    break;
                case 4:
                    ret = tagok.getSv4();
                    break;
                case 5:
                    ret = tagok.getSv5();
                    break;
                case 6:
                    ret = tagok.getSv6();
                    break;
                case 7:
                    ret = tagok.getSv7();
                    break;
                case 8:
                    ret = tagok.getSv8();
                    break;
                case 9:
                    ret = tagok.getSv9();
                    break;
                case 10:
                    ret = tagok.getSv10();
                    break;
                case 11:
                    ret = tagok.getSv11();
                    break;
                case 12:
                    ret = tagok.getSv12();
                    break;
                case 13:
                    ret = tagok.getSv13();
                    break;
                case 14:
                    ret = tagok.getSv14();
                    break;
                case 15:
                    ret = tagok.getSv15();
                    break;
                case 16:
                    ret = tagok.getSv16();
                    break;
                case 17:
                    ret = tagok.getSv17();
                    break;
                case 18:
                    ret = tagok.getSv18();
                    break;
                case 19:
                    ret = tagok.getSv19();
                    break;
                case 20:
                    ret = tagok.getSv20();
                    break;
                case 21:
                    ret = tagok.getSv21();
                    break;
                case 22:
                    ret = tagok.getSv22();
                    break;
                case 23:
                    ret = tagok.getSv23();
                    break;
                case 24:
                    ret = tagok.getSv24();
                    break;
                case 25:
                    ret = tagok.getSv25();
                    break;
                case 26:
                    ret = tagok.getSv26();
                    break;
                case 27:
                    ret = tagok.getSv27();
                    break;
                case 28:
                    ret = tagok.getSv28();
                    break;
                case 29:
                    ret = tagok.getSv29();
                    break;
                case 30:
                    ret = tagok.getSv30();
                    break;
                case 31:
                    ret = tagok.getSv31();
                    break;
                case 32:
                    ret = tagok.getSv32();
                    break;
                case 33:
                    ret = tagok.getSv33();
                    break;
                case 34:
                    ret = tagok.getSv34();
                    break;
                case 35:
                    ret = tagok.getSv35();
                    break;
                case 36:
                    ret = tagok.getSv36();
                    break;
                case 37:
                    ret = tagok.getSv37();
                    break;
                case 38:
                    ret = tagok.getSv38();
                    break;
                case 39:
                    ret = tagok.getSv39();
                    break;
                case 40:
                    ret = tagok.getSv40();
                    break;
                case 41:
                    ret = tagok.getSv41();
                    break;
                case 42:
                    ret = tagok.getSv42();
                    break;
                case 43:
                    ret = tagok.getSv43();
                    break;
                case 44:
                    ret = tagok.getSv44();
                    break;
                case 45:
                    ret = tagok.getSv45();
                    break;
                case 46:
                    ret = tagok.getSv46();
                    break;
                case 47:
                    ret = tagok.getSv47();
                    break;
                case 48:
                    ret = tagok.getSv48();
                    break;
                case 49:
                    ret = tagok.getSv49();
                    break;
                case 50:
                    ret = tagok.getSv50();
                    break;
                case 51:
                    ret = tagok.getSv51();
                    break;
                case 52:
                    ret = tagok.getSv52();
                    break;
                case 53:
                    ret = tagok.getSv53();
                    break;
                case 54:
                    ret = tagok.getSv54();
                    break;
                case 55:
                    ret = tagok.getSv55();
                    break;
                case 56:
                    ret = tagok.getSv56();
                    break;
                case 57:
                    ret = tagok.getSv57();
                    break;
                case 58:
                    ret = tagok.getSv58();
                    break;
                case 59:
                    ret = tagok.getSv59();
                    break;
                case 60:
                    ret = tagok.getSv60();
                    break;
                case 61:
                    ret = tagok.getSv61();
                    break;
                case 62:
                    ret = tagok.getSv62();
                    break;
                case 63:
                    ret = tagok.getSv63();
                    break;
            }
            // The ring rewinds only when the terminator is actually returned. After 64 successful
            // calls index is 64; the next call reads 64, moves index to 65, gets -1 and sets index
            // back to 0, ready for a fresh pass.
            if (ret == -1) {
                index = 0;
            }
            return ret;
        }

        /**
         * Each getter starts from zero and runs a loop adding 10 n times, then an empty-bodied
         * loop whose update clause increments retVal m times, giving 10n + m. A few getters use a
         * single trailing increment, only unit steps, or a literal. No getter exceeds 10 tens and
         * 9 units, so no sum wraps in a byte.
         */
        private class CryptoSaltGeneratorTagok {

            public CryptoSaltGeneratorTagok() {
            }

            /**
             * Shows the common shape: with n tens and m units the result is 10n + m; for example,
             * counts of 2 and 5 would give 25. Each += on a byte narrows implicitly, which changes
             * nothing here because the sums stay under 128.
             */
            public byte getSv0() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                // The for statement ends in a semicolon and has no body; retVal++ runs in the
                // update part, once per completed pass, before i is compared again.
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Has only the tens loop and no unit loop, so the result is a plain multiple of 10.
             */
            public byte getSv1() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv2() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;
                // Same unit loop as the others. Changing its bound shifts this one position's
                // character by exactly that many code points before the XOR.
                for (int i = 0; i < 3; retVal++, i++) ;

                return retVal;
            }

            public byte getSv3() {
                byte retVal = 0;

                for (int i = 0; i < 9; i++)
                    retVal += 10;
                for (int i = 0; i < 6; retVal++, i++) ;

                return retVal;
            }

            public byte getSv4() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 4; retVal++, i++) ;

                return retVal;
            }

            public byte getSv5() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv6() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Returns a literal instead of computing its byte. Like every getter, it must not
             * return -1, which the ring treats as the end of the sequence.
             */
            public byte getSv7() {
                return 1;
            }

            public byte getSv8() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv9() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv10() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 7; retVal++, i++) ;

                return retVal;
            }

            public byte getSv11() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                // A single increment after the tens loop works like a one-pass unit loop, adding
                // exactly 1.
                retVal++;
                return retVal;
            }

            public byte getSv12() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv13() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }

            /**
             * Ten passes of +10 is the largest tens count any getter uses; adding up to 9 units
             * still keeps the value below 128.
             */
            public byte getSv14() {
                byte retVal = 0;

                for (int i = 0; i < 10; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            public byte getSv15() {
                byte retVal = 0;

                for (int i = 0; i < 2; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }

            public byte getSv16() {
                byte retVal = 0;

                for (int i = 0; i < 2; i++)
                    retVal += 10;
                for (int i = 0; i < 7; retVal++, i++) ;

                return retVal;
            }

            public byte getSv17() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv18() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 4; retVal++, i++) ;

                return retVal;
            }

            public byte getSv19() {
                byte retVal = 0;

                for (int i = 0; i < 10; i++)
                    retVal += 10;

                // Same tens-plus-one form as getSv11, here on top of the largest tens count.
                retVal++;
                return retVal;
            }

            public byte getSv20() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            public byte getSv21() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 7; retVal++, i++) ;

                return retVal;
            }

            public byte getSv22() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            /**
             * Nine tens plus eight units. The unit loop's bound, not its body, sets how much is
             * added.
             */
            public byte getSv23() {
                byte retVal = 0;

                for (int i = 0; i < 9; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv24() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            public byte getSv25() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            /**
             * Tens only, with three passes, so the value is three tens.
             */
            public byte getSv26() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv27() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            public byte getSv28() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                retVal++;
                return retVal;
            }

            public byte getSv29() {
                byte retVal = 0;

                for (int i = 0; i < 9; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }

            /**
             * The tens and unit counts are independent. Swapping the two bounds here would give a
             * different byte, not the same one.
             */
            public byte getSv30() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv31() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                retVal++;
                return retVal;
            }

            /**
             * A unit loop of 9 is the largest used, so no getter's unit part reaches 10.
             */
            public byte getSv32() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }

            public byte getSv33() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Combines a short tens loop with the single trailing increment.
             */
            public byte getSv34() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;

                retVal++;
                return retVal;
            }

            public byte getSv35() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv36() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Has no tens loop, only unit steps in a loop body, so the result is just the loop
             * count.
             */
            public byte getSv37() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal++;

                return retVal;
            }

            public byte getSv38() {
                byte retVal = 0;

                for (int i = 0; i < 9; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }

            public byte getSv39() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 4; retVal++, i++) ;

                return retVal;
            }

            /**
             * Another unit-only form, written with a braced body; the braces do not change the
             * count.
             */
            public byte getSv40() {
                byte retVal = 0;

                for (int i = 0; i < 7; i++) {
                    retVal++;
                }

                return retVal;
            }

            public byte getSv41() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv42() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Ten tens followed by three units, the same counts as getSv52, so the two positions
             * always return the same byte.
             */
            public byte getSv43() {
                byte retVal = 0;

                for (int i = 0; i < 10; i++)
                    retVal += 10;
                for (int i = 0; i < 3; retVal++, i++) ;

                return retVal;
            }

            public byte getSv44() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 7; retVal++, i++) ;

                return retVal;
            }

            public byte getSv45() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                retVal++;
                return retVal;
            }

            public byte getSv46() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv47() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv48() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Uses += 1 instead of ++. For a byte both add one with implicit narrowing, so the
             * result equals the loop count.
             */
            public byte getSv49() {
                byte retVal = 0;

                for (int i = 0; i < 7; i++) {
                    retVal += 1;
                }

                return retVal;
            }

            public byte getSv50() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv51() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                return retVal;
            }

            public byte getSv52() {
                byte retVal = 0;

                for (int i = 0; i < 10; i++)
                    retVal += 10;
                for (int i = 0; i < 3; retVal++, i++) ;

                return retVal;
            }

            /**
             * Unit-only with two passes and no tens contribution.
             */
            public byte getSv53() {
                byte retVal = 0;

                for (int i = 0; i < 2; i++) {
                    retVal++;
                }

                return retVal;
            }

            /**
             * Three tens and two units through the empty-bodied update loop.
             */
            public byte getSv54() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            public byte getSv55() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;
                for (int i = 0; i < 3; retVal++, i++) ;

                return retVal;
            }

            public byte getSv56() {
                byte retVal = 0;

                for (int i = 0; i < 5; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            public byte getSv57() {
                byte retVal = 0;

                for (int i = 0; i < 6; i++)
                    retVal += 10;

                retVal++;
                return retVal;
            }

            public byte getSv58() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }

            public byte getSv59() {
                byte retVal = 0;

                for (int i = 0; i < 10; i++)
                    retVal += 10;
                for (int i = 0; i < 2; retVal++, i++) ;

                return retVal;
            }

            /**
             * Tens followed by a single increment, the same pattern as getSv34.
             */
            public byte getSv60() {
                byte retVal = 0;

                for (int i = 0; i < 3; i++)
                    retVal += 10;

                retVal++;
                return retVal;
            }

            public byte getSv61() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            public byte getSv62() {
                byte retVal = 0;

                for (int i = 0; i < 4; i++)
                    retVal += 10;
                for (int i = 0; i < 8; retVal++, i++) ;

                return retVal;
            }

            /**
             * Last getter in the sequence. After next serves it, index holds 64, and the following
             * call returns the terminator. Its counts of 10 tens and 9 units are the largest in
             * the table, so it sets the 109 upper bound.
             */
            public byte getSv63() {
                byte retVal = 0;

                for (int i = 0; i < 10; i++)
                    retVal += 10;
                for (int i = 0; i < 9; retVal++, i++) ;

                return retVal;
            }
        }
    }

    /**
     * Creates a new tool, and with it a new ring at index 0, on every call. Results therefore
     * never depend on earlier calls, and no state is shared between callers, at the cost of
     * running all 64 getters each time.
     */
    public static String buildSalt() {
        return (new CryptoSaltGeneratorTool()).generate();
    }
}
