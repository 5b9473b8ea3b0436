// Stand-in for Tencent TRTC: the statistics passed to onStatistics (no fields are read).
package com.tencent.trtc;

public class TRTCStatistics {
}
