/*
 * Report contract whose two methods take the same code, host, int and package name arguments.
 */
package app.resources;

public interface ReportCallback2 {
    void onReport(int code, String host, int vCode, String rpackageName);

    void onReportStatus(int code, String host, int vCode, String rpackageName);

}
