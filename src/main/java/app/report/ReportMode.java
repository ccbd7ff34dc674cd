/*
 * Declares three report modes; their ordinals follow declaration order, 0 to 2.
 */
package app.report;

public enum ReportMode {
    REPORT_NORMAL, REPORT_ALWAYS, REPORT_CLOSE
}
