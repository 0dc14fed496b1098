/*
 * Holds two analytics records, one for the document information call and one for the device
 * information call. The setters replace each record without checks, so null stays a valid value.
 */
package reporting.metadata;

/**
 * Analytics of the metadata calls, one record per call kind. Both start null.
 */
public final class ApiMetadataData {
    private apianalytics.ApiAnalyticsData documentInfo;
    private apianalytics.ApiAnalyticsData deviceInfo;

    public final apianalytics.ApiAnalyticsData getDocumentInfo() {
        return this.documentInfo;
    }

    public final void setDocumentInfo(apianalytics.ApiAnalyticsData documentInfo) {
        this.documentInfo = documentInfo;
    }

    public final apianalytics.ApiAnalyticsData getDeviceInfo() {
        return this.deviceInfo;
    }

    public final void setDeviceInfo(apianalytics.ApiAnalyticsData deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
