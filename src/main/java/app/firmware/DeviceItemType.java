/*
 * Row kinds for the device list; their ordinals serve as RecyclerView view types.
 */
package app.firmware;

enum DeviceItemType {
    Header,
    Device
}
