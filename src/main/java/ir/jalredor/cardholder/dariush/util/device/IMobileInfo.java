/*
 * Package-private contract for device build facts: release version, description, model and brand.
 */
package ir.jalredor.cardholder.dariush.util.device;

interface IMobileInfo {
    String getVersionRelease();

    String getDeviceInfo();

    String getDeviceModel();

    String getDeviceBrand();
}
