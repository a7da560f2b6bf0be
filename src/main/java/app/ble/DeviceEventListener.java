/*
 * Supplies Bluetooth LE devices to the connection layer from two sources: devices already bonded
 * to the adapter, and devices found by a live scan. refreshBondedDevices rebuilds the list that
 * listDevices returns. scan starts a scan whose callback adds each new address to a shared list
 * and passes a copy of that list to the current listener. The scanning flag, leScanner and
 * scanCallback link scan and stopScanning: a new scan starts only when none is running, and
 * stopScanning clears that state so the next scan can begin.
 */
package app.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.ParcelUuid;

import androidx.core.content.ContextCompat;

import assa.ble.BLEDevice;
import assa.serialcommunication.ConnectableDevice;

import app.resources3.StringResourceIds;

import app.connection.DeviceProvider;
import app.connection.TransportType;
import app.connection.SerialDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.LogUtils;
import app.util.FileUtils;

import kotlin.text.StringsKt;

public final class DeviceEventListener extends DeviceProvider {
  /**
   * Empty holder with no members, created once when the class loads.
   */
  public static final Companion Companion;

  private final Application application;

  private final BluetoothAdapter bluetoothAdapter;

  private final BluetoothManager bluetoothManager;

  private List<ConnectableDevice> connectableDevices;

  private List<? extends SerialDevice> devices;

  private Handler handler;

  private BluetoothLeScanner leScanner;

  private BleScanCallback scanCallback;

  private boolean scanning;

  static {
    Companion = new Companion();
  }

  public DeviceEventListener(Application application) {
    this.application = application;
    this.connectableDevices = new ArrayList<>();
    this.devices = CollectionsKt.emptyList();
    BluetoothManager m = ContextCompat.getSystemService(this.application, BluetoothManager.class);
    this.bluetoothManager = m;
    // Falls back to the default adapter when the system BluetoothManager service is unavailable.
    this.bluetoothAdapter = (m != null) ? m.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    // Loads bonded devices at construction, so listDevices has data before any scan; without the
    // permissions the list stays empty.
    refreshBondedDevices();
  }

  private final void startScan(Function1<? super List<ConnectableDevice>, Unit> scanListener) {
    if (! FileUtils.hasBluetoothOrLocationPermissions(this.application))
      return; 
    // Mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
    ScanSettings settings = (new ScanSettings.Builder()).setScanMode(2).build();
    List<ScanFilter> scanFilters = CollectionsKt.emptyList();
    String serviceUuid = this.application.getString(StringResourceIds.serviceUUID);
    // Filter by service UUID only when one is configured
    if (! StringsKt.isBlank(serviceUuid)) {
      ScanFilter scanFilter = (new ScanFilter.Builder()).setServiceUuid(ParcelUuid.fromString(serviceUuid)).build();
      scanFilters = CollectionsKt.listOf(scanFilter);
    } 
    // Clears results from any earlier scan, so each scan reports only what it finds itself.
    this.connectableDevices.clear();
    this.scanCallback = new BleScanCallback(scanListener);
    BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
    this.leScanner = bluetoothAdapter.getBluetoothLeScanner();
    BluetoothLeScanner bluetoothLeScanner = this.leScanner;
    // getBluetoothLeScanner returns null while Bluetooth is off; scanning then stays false, so a
    // later scan() call tries again.
    if (bluetoothLeScanner != null) {
      bluetoothLeScanner.startScan(scanFilters, settings, this.scanCallback); 
      this.scanning = true;
    }
  }

  @Override
  public SerialDevice createDevice(ConnectableDevice connectableDevice) {
    // Returns null for any transport type other than BLE.
    return (connectableDevice.getTypeIdentifier() == TransportType.BLE) ? new BLEDevice(this.application, connectableDevice.getName(), connectableDevice.getAddress(), connectableDevice.getIdentifier()) : null;
  }

  public final void enableBluetooth() {
    if (FileUtils.hasBluetoothOrLocationPermissions(this.application) && !this.bluetoothAdapter.isEnabled())
      this.bluetoothAdapter.enable(); 
  }

  /**
   * The device list is replaced only when the adapter returns a bonded set; a null set keeps the
   * previous list.
   */
  public final void refreshBondedDevices() {
    if (!FileUtils.hasBluetoothOrLocationPermissions(this.application))
      return; 
    enableBluetooth();
    Set<BluetoothDevice> pairedDevices = this.bluetoothAdapter.getBondedDevices();
    if (pairedDevices != null) {
      Collection leDevices = new ArrayList();
      for (Object element : pairedDevices) {
        boolean bool = false;
        // Keep only Bluetooth LE devices
        if (((BluetoothDevice)element).getType() == 2)
          bool = true; 
        if (bool)
          leDevices.add(element); 
      } 
      Iterable leDeviceList = (List)leDevices;
      Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(leDeviceList, 10));
      for (Iterator iterator = leDeviceList.iterator(); iterator.hasNext(); ) {
        BluetoothDevice device = (BluetoothDevice)iterator.next();
        Application application = this.application;
        String str = device.getName();
        // Devices without a name are listed under their address.
        if (str == null)
          str = device.getAddress(); 
        String address = device.getAddress();
        collection.add(new BLEDevice(application, str, address, null, 8, null));
      } 
      this.devices = (List)collection;
    } 
  }

  public final Pair<String, String> getDisabledPrompt() {
    // Returns null when Bluetooth is on; otherwise it returns a pair of strings, the disabled
    // message first and the enable question second.
    Pair<String, String> resultPair = this.bluetoothAdapter.isEnabled() ? null : TuplesKt.to(this.application.getString(StringResourceIds.bluetooth_disabled), this.application.getString(StringResourceIds.bluetooth_enable_question));
    return resultPair;
  }

  public final List<ConnectableDevice> getConnectableDevices() {
    // Returns the live list that the scan callback appends to, not a copy.
    return this.connectableDevices;
  }

  @Override
  public List<SerialDevice> listDevices() {
    refreshBondedDevices();
    return (List)this.devices;
  }

  /**
   * If a callback already exists, its listener is swapped first, so a running scan reports to the
   * new listener instead of starting a second scan.
   */
  public final void scan(Function1<? super List<ConnectableDevice>, Unit> scanListener) {
    BleScanCallback bleScanCallback = this.scanCallback;
    if (bleScanCallback != null)
      bleScanCallback.setScanListener(scanListener); 
    if (!this.scanning)
      startScan(scanListener); 
  }

  public final void stopScanning() {
    // stopScan is called only while the adapter is enabled, but the state below is reset in every
    // case, so scan() can start again afterwards.
    if (this.scanning && this.bluetoothAdapter.isEnabled()) {
      BluetoothLeScanner leScanner = this.leScanner;
      if (leScanner != null && leScanner != null)
        leScanner.stopScan(this.scanCallback); 
    } 
    this.scanCallback = null;
    this.scanning = false;
    this.handler = null;
  }

  public final class BleScanCallback extends ScanCallback {
    private Function1<? super List<ConnectableDevice>, Unit> scanListener;

    public BleScanCallback(Function1<? super List<ConnectableDevice>, Unit> scanListener) {
      this.scanListener = scanListener;
    }

    /**
     * Skips results with a null or empty address and ignores any address already in the list. For
     * example, two results for the same address add one entry and notify the listener once. The
     * listener is read from the outer class's current scanCallback, so results that arrive after
     * stopScanning are still added but not reported.
     */
    private final void handleResult(ScanResult result) {
      String str = BleScanCallback.class.getSimpleName();
      LogUtils.logMessage(str, "BLE Scan found: " + result.getDevice());
      BluetoothDevice aDevice = result.getDevice();
      CharSequence deviceAddress = aDevice.getAddress();
      if (deviceAddress != null && deviceAddress.length() != 0) {
        boolean known = false;
        for (ConnectableDevice connectableDevice : DeviceEventListener.this.getConnectableDevices()) {
          if (Intrinsics.areEqual(connectableDevice.getAddress(), aDevice.getAddress())) {
            known = true;
            break;
          }
        }
        // Report the list only when a new device was added
        if (!known) {
          DeviceEventListener.this.getConnectableDevices().add(new ConnectableDevice(aDevice.getAddress(), (aDevice.getName() != null) ? aDevice.getName() : aDevice.getAddress(), null, null, TransportType.BLE, null, null, null, 236, null)); 
          BleScanCallback currentCallback = DeviceEventListener.this.scanCallback;
          if (currentCallback != null) {
            Function1<? super List<ConnectableDevice>, Unit> listener = currentCallback.scanListener;
            if (listener != null)
              listener.invoke(CollectionsKt.toList(DeviceEventListener.this.getConnectableDevices())); 
          } 
        }
      }
    }

    public final void setScanListener(Function1<? super List<ConnectableDevice>, Unit> listener) {
      this.scanListener = listener;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
      Iterable resultList = results;
      for (Object element : resultList) {
        ScanResult scanResult = (ScanResult)element;
        handleResult(scanResult);
      } 
    }

    @Override
    public void onScanFailed(int errorCode) {
      String str = BleScanCallback.class.getSimpleName();
      LogUtils.logMessage(str, "BLE Scan Failed with code " + errorCode);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
      handleResult(result);
    }
  }

  public static final class Companion {
    private Companion() {}
  }
}
