/*
 * Plain stand-in for the MSA OAID SDK's native library (libmsaoaidsec.so, not served): empty, so that
 * System.loadLibrary("msaoaidsec") finds a library. The Java stand-in (com.bun.miitmdid) needs no native code.
 */
void msaoaidsec_stand_in(void) {
}
