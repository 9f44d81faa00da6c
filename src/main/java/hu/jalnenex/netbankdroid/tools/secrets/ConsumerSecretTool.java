/*
 * Rebuilds a fixed secret string at run time from arithmetic instead of a literal. Each call to
 * generate pulls bytes from a private ring, which steps through a 64-case switch over the getters
 * of an inner holder class. The ring keeps only the results of even steps, signals the end with -1
 * and then rewinds to step 0. generate XOR-masks each kept byte, turns it into a char and appends
 * it until the sentinel arrives. The ring's position is the only mutable state and belongs to one
 * tool instance, so buildSecret creates a fresh tool for each call.
 */
package hu.jalnenex.netbankdroid.tools.secrets;

/**
 * Each instance owns exactly one ring, and the ring's position persists between calls to generate
 * on that instance.
 */
public class ConsumerSecretTool {


    /**
     * Created once in the constructor and never replaced; its index starts at 0, which is the
     * state generate needs to produce the whole string.
     */
    private final ConsumerSecretRing consumerSecretRing;


    public ConsumerSecretTool() {
        // A new ring begins at index 0, so the first generate call reads from the start of the
        // sequence.
        consumerSecretRing = new ConsumerSecretRing();
    }


    /**
     * A non-static inner class, so each ring belongs to the enclosing tool; it turns the holder's
     * getters into a stream of bytes ended by -1.
     */
    private class ConsumerSecretRing {

        /**
         * A stateless source of values; only the order in which next calls its getters gives the
         * bytes their meaning.
         */
        private final ConsumerSecretTagok tagok;
        /**
         * The step to read next. Valid steps are 0 to 63; any index of 64 or more falls to the
         * default branch, which ends the stream and resets this to 0.
         */
        private int index = 0;


        public ConsumerSecretRing() {

            // The holder has no fields, so building it once per ring only prepares the getters for
            // calls from next.
            tagok = new ConsumerSecretTagok();
        }

        // Returns the next encoded byte, or -1 at the end (and rewinds).
        // Odd positions are evaluated but discarded; only even positions yield a byte.
        public byte next() {
            // Left uninitialised on purpose; every branch of the switch, including default,
            // assigns it, so the compiler accepts the read after the switch.
            byte nextValue;

            // The post-increment advances the index before the branch runs, so a recursive call
            // from an odd case sees the following even step. Trace: with index 1, case 1 runs,
            // index becomes 2, getKk1 is dropped, and the inner call reads getKk2 and leaves index
            // at 3.
            switch (this.index++) {

                // Reached on the first call of a fresh or rewound ring; its value becomes the
                // first byte handed to generate.
                case 0:
                    nextValue = tagok.getKk0();

                    break;

                case 1:
                    // The getter has no side effects, so dropping its result changes nothing; the
                    // byte for this call comes from the recursive call on the next line.
                    tagok.getKk1();
                    // Recursion goes only one level deep, because the index is now even and an
                    // even case, or the default at 64, returns without recursing again.
                    nextValue = next();

                    break;

                // Even cases return their getter's value directly; together with case 0 these 32
                // cases are the only sources of output bytes.
                case 2:
                    nextValue = tagok.getKk2();

                    break;

                case 3:
                    tagok.getKk3();
                    nextValue = next();

                    break;

                case 4:
                    nextValue = tagok.getKk4();

                    break;

                case 5:
                    tagok.getKk5();
                    nextValue = next();

                    break;

                case 6:
                    nextValue = tagok.getKk6();

                    break;

                case 7:
                    tagok.getKk7();
                    nextValue = next();

                    break;

                case 8:
                    nextValue = tagok.getKk8();

                    break;

                case 9:
                    tagok.getKk9();
                    nextValue = next();

                    break;

                case 10:
                    nextValue = tagok.getKk10();

                    break;

                case 11:
                    tagok.getKk11();
                    nextValue = next();

                    break;

                case 12:
                    nextValue = tagok.getKk12();

                    break;

                case 13:
                    tagok.getKk13();
                    nextValue = next();

                    break;

                // Like every even case, this call leaves the index odd, so the following call
                // starts in an odd case and skips one getter.
                case 14:
                    nextValue = tagok.getKk14();

                    break;

                case 15:
                    tagok.getKk15();
                    nextValue = next();

                    break;

                case 16:
                    nextValue = tagok.getKk16();

                    break;

                case 17:
                    tagok.getKk17();
                    nextValue = next();

                    break;

                case 18:
                    nextValue = tagok.getKk18();

                    break;

                case 19:
                    tagok.getKk19();
                    nextValue = next();

                    break;

                case 20:
                    nextValue = tagok.getKk20();

                    break;

                case 21:
                    tagok.getKk21();
                    nextValue = next();

                    break;

                case 22:
                    nextValue = tagok.getKk22();

                    break;

                case 23:
                    tagok.getKk23();
                    nextValue = next();

                    break;

                case 24:
                    nextValue = tagok.getKk24();

                    break;

                case 25:
                    tagok.getKk25();
                    nextValue = next();

                    break;

                case 26:
                    nextValue = tagok.getKk26();

                    break;

                case 27:
                    tagok.getKk27();
                    nextValue = next();

                    break;

                case 28:
                    nextValue = tagok.getKk28();

                    break;

                case 29:
                    tagok.getKk29();
                    nextValue = next();

                    break;

                case 30:
                    nextValue = tagok.getKk30();

                    break;

                case 31:
                    tagok.getKk31();
                    nextValue = next();

                    break;

                // The index sits at 33 after this case, and the next call discards getKk33 before
                // returning getKk34.
                case 32:
                    nextValue = tagok.getKk32();

                    break;

                case 33:
                    tagok.getKk33();
                    nextValue = next();

                    break;

                case 34:
                    nextValue = tagok.getKk34();

                    break;

                case 35:
                    tagok.getKk35();
                    nextValue = next();

                    break;

                case 36:
                    nextValue = tagok.getKk36();

                    break;

                case 37:
                    tagok.getKk37();
                    nextValue = next();

                    break;

                case 38:
                    nextValue = tagok.getKk38();

                    break;

                case 39:
                    tagok.getKk39();
                    nextValue = next();

                    break;

                case 40:
                    nextValue = tagok.getKk40();

                    break;

                case 41:
                    tagok.getKk41();
                    nextValue = next();

                    break;

                case 42:
                    nextValue = tagok.getKk42();

                    break;

                case 43:
                    tagok.getKk43();
                    nextValue = next();

                    break;

                case 44:
                    nextValue = tagok.getKk44();

                    break;

                case 45:
                    tagok.getKk45();
                    nextValue = next();

                    break;

                case 46:
                    nextValue = tagok.getKk46();

                    break;

                case 47:
                    tagok.getKk47();
                    nextValue = next();

                    break;

                case 48:
                    nextValue = tagok.getKk48();

                    break;

                case 49:
                    tagok.getKk49();
                    nextValue = next();

                    break;

                // Even cases from 0 to 62 run in increasing order across successive calls, so
                // swapping two of their getters reorders characters in the generated string.
                case 50:
                    nextValue = tagok.getKk50();

                    break;

                case 51:
                    tagok.getKk51();
                    nextValue = next();

                    break;

                case 52:
                    nextValue = tagok.getKk52();

                    break;

                case 53:
                    tagok.getKk53();
                    nextValue = next();

                    break;

                case 54:
                    nextValue = tagok.getKk54();

                    break;

                case 55:
                    tagok.getKk55();
                    nextValue = next();

                    break;

                case 56:
                    nextValue = tagok.getKk56();

                    break;

                case 57:
                    tagok.getKk57();
                    nextValue = next();

                    break;

                case 58:
                    nextValue = tagok.getKk58();

                    break;

                case 59:
                    tagok.getKk59();
                    nextValue = next();

                    break;

                case 60:
                    nextValue = tagok.getKk60();

                    break;

                case 61:
                    tagok.getKk61();
                    nextValue = next();

                    break;

                case 62:
                    nextValue = tagok.getKk62();

                    break;

                // This case ends the stream. The call arrives with index 63, drops getKk63, and
                // recurses with index 64, which hits default. The inner frame resets the index to
                // 0 and returns -1, and this frame sees -1 and resets it again. In total next
                // yields 32 bytes, then -1.
                case 63:
                    tagok.getKk63();
                    nextValue = next();

                    break;

                // Only reached with index 64 in practice, because the index is reset as soon as
                // this branch is taken.
                default:
                    // -1 is the end sentinel, so no getter may ever return -1; every magnitude the
                    // getters build is at least 5, so none does.
                    nextValue = -1;
            }

            // Rewinding on the sentinel lets a later generate call on the same instance start
            // again from case 0 and produce the same string. On the case-63 path this runs in both
            // the inner and the outer frame, and both set 0.
            if (nextValue == -1) {
                this.index = 0;
            }

            return nextValue;
        }

        /**
         * Sixty-four stateless getters, declared in text order (0, 1, 10, 11, and so on) and not
         * numeric order; the switch in next, not the declaration order, fixes the sequence. Each
         * one builds a positive magnitude from loops and returns its negation narrowed to byte.
         */
        private class ConsumerSecretTagok {


            /**
             * Follows the common pattern: the first loop adds 10 once per pass and the second adds
             * 1, so n passes and m passes give 10n + m. For example, 2 and 4 passes would give 24,
             * returned as -24.
             */
            public byte getKk0() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                // Negation happens in int before the cast. Every magnitude in this class stays at
                // or below 110, so the cast never wraps and the byte equals the negated sum
                // exactly.
                return (byte) (value * -1);
            }

            /**
             * Only called from case 1, whose result is thrown away, so its value never reaches the
             * output.
             */
            public byte getKk1() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Has no ones loop, so the magnitude is a plain multiple of ten; case 10 is even, so
             * the value is used.
             */
            public byte getKk10() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;


                return (byte) (value * -1);
            }

            public byte getKk11() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk12() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Also a multiple of ten with no ones loop, and only called from the discarded odd
             * case 13.
             */
            public byte getKk13() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;


                return (byte) (value * -1);
            }

            public byte getKk14() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Eleven passes of the tens loop give the largest magnitude in the class, which still
             * fits in a byte after negation; called from odd case 15 and dropped.
             */
            public byte getKk15() {
                int value = 0;

                for (int i = 0; i < 11; i++)
                    value += 10;


                return (byte) (value * -1);
            }

            public byte getKk16() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk17() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;

                for (int i = 0; i < 4; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk18() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;

                for (int i = 0; i < 8; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk19() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Declared between getKk19 and getKk20 because of text ordering, but used second in
             * the output, from case 2.
             */
            public byte getKk2() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk20() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk21() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk22() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Another tens-only getter, reached from the odd case 23, so its value is discarded.
             */
            public byte getKk23() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;


                return (byte) (value * -1);
            }

            public byte getKk24() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk25() {
                int value = 0;

                for (int i = 0; i < 9; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Ten tens plus one give one of the larger magnitudes that is actually used, and it
             * still stays below 128.
             */
            public byte getKk26() {
                int value = 0;

                for (int i = 0; i < 10; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Called from the discarded odd case 27; it shares its loop counts with getKk33 and
             * getKk57, which are discarded too.
             */
            public byte getKk27() {
                int value = 0;

                for (int i = 0; i < 2; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk28() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk29() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk3() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk30() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk31() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;

                for (int i = 0; i < 8; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Used from even case 32; the loop counts match getKk6, so the same byte appears at
             * two positions of the output.
             */
            public byte getKk32() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 5; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk33() {
                int value = 0;

                for (int i = 0; i < 2; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk34() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk35() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 2; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk36() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk37() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Used from case 38; getKk43 has the same counts, but its result is discarded by odd
             * case 43.
             */
            public byte getKk38() {
                int value = 0;

                for (int i = 0; i < 9; i++)
                    value += 10;

                for (int i = 0; i < 7; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk39() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk4() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Unlike its siblings, this starts from a byte local set to 10 instead of a tens loop.
             * Each += implicitly narrows back to byte, which is harmless because the sum stays
             * small. The multiplication by -1 promotes to int before the final cast.
             */
            public byte getKk40() {
                byte value = 10;

                for (int i = 0; i < 7; i++)
                    value += 1;


                return (byte) (value * -1);
            }

            public byte getKk41() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 2; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk42() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk43() {
                int value = 0;

                for (int i = 0; i < 9; i++)
                    value += 10;

                for (int i = 0; i < 7; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Has only a ones loop and yields the smallest magnitude in the class. It is still
             * neither 0 nor 1, so the result cannot collide with the -1 sentinel.
             */
            public byte getKk44() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 1;


                return (byte) (value * -1);
            }

            public byte getKk45() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 6; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk46() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk47() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Used from case 48; getKk9, getKk12, getKk20, getKk34 and getKk39 have identical
             * counts, so equal bytes from used cases give repeated characters.
             */
            public byte getKk48() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk49() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Only a ones loop; reached from odd case 5, so its value never reaches the output.
             */
            public byte getKk5() {
                int value = 0;

                for (int i = 0; i < 7; i++)
                    value += 1;


                return (byte) (value * -1);
            }

            public byte getKk50() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 2; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk51() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 6; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk52() {
                int value = 0;

                for (int i = 0; i < 3; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk53() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk54() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 2; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk55() {
                int value = 0;

                for (int i = 0; i < 10; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk56() {
                int value = 0;

                for (int i = 0; i < 9; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk57() {
                int value = 0;

                for (int i = 0; i < 2; i++)
                    value += 10;

                for (int i = 0; i < 1; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk58() {
                int value = 0;

                for (int i = 0; i < 2; i++)
                    value += 10;

                for (int i = 0; i < 7; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk59() {
                int value = 0;

                for (int i = 0; i < 6; i++)
                    value += 10;

                for (int i = 0; i < 2; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Used from case 6 as the fourth output byte: cases 0, 2, 4 and 6 give the first four.
             */
            public byte getKk6() {
                int value = 0;

                for (int i = 0; i < 4; i++)
                    value += 10;

                for (int i = 0; i < 5; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk60() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk61() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 2; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk62() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 8; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Called on the final call of a pass, from case 63, just before the recursive call
             * hits the default branch; its result is dropped like every odd getter's.
             */
            public byte getKk63() {
                int value = 0;

                for (int i = 0; i < 10; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            /**
             * Ten passes of the tens loop and no ones; reached from odd case 7, so it is
             * discarded.
             */
            public byte getKk7() {
                int value = 0;

                for (int i = 0; i < 10; i++)
                    value += 10;


                return (byte) (value * -1);
            }

            /**
             * Used from case 8 with the highest loop counts, nine and nine; the magnitude is still
             * well inside the byte range.
             */
            public byte getKk8() {
                int value = 0;

                for (int i = 0; i < 9; i++)
                    value += 10;

                for (int i = 0; i < 9; i++)
                    value += 1;

                return (byte) (value * -1);
            }

            public byte getKk9() {
                int value = 0;

                for (int i = 0; i < 5; i++)
                    value += 10;

                for (int i = 0; i < 3; i++)
                    value += 1;

                return (byte) (value * -1);
            }
        }
    }


    /**
     * Drains the ring from its current index to the -1 sentinel and builds one character per byte.
     * Each full drain rewinds the index, so repeated calls on one instance return the same
     * 32-character string.
     */
    public String generate() {
        // Collects characters in the order next returns them, which matches the even switch cases
        // from 0 to 62.
        StringBuilder consumerSecret = new StringBuilder();
        byte v;

        // The assignment inside the condition reads each byte once and stops on -1. The stop does
        // not depend on the masked value, because the test runs before masking.
        while ((v = consumerSecretRing.next()) != -1) {

            // each encoded byte is XOR-masked to get the character
            v = (byte) (v ^ 0xFFFFFFAA);

            // The mask constant is an int, so v is sign-extended and XORed, and the byte cast
            // keeps only the low 8 bits, which has the same effect as XOR with 0xAA. The char cast
            // sign-extends the byte, so a masked byte below zero would become a char from 0xFF80
            // upward, and only non-negative ones map to 0 to 127.
            consumerSecret.append((char) v);
        }

        // Never empty in practice, because a ring starts at index 0 and yields 32 bytes before its
        // sentinel.
        return consumerSecret.toString();
    }


    /**
     * Builds a fresh tool, and so a fresh ring at index 0, on every call, so callers never share a
     * ring position.
     */
    public static String buildSecret() {
        return new ConsumerSecretTool().generate();
    }

}
