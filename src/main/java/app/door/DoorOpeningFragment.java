package app.door;

import runtime.LambdaBase;
import runtime.NullChecks;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import collections.CollectionUtils;
import comparisons.ComparisonUtils;
import app.connection.ConnectionStatus;
import app.core.PageController;
import decoration.ListDecoration;
import app.resources.LayoutRes;
import app.resources.StringIds;
import resources.ViewIds;
import touch.ItemTouchCallback;
import app.ui.DialogUtils;
import app.util.AppVersion;

import assa.serialcommunication.ConnectableDevice;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import result.Resource;
import result.ResourceStatus;

import base.ResultPair;
import base.UnitValue;

import functions.BiFunction;
import functions.OneArgFunction;

/**
 * Fragment for the door opening page.
 *
 * The fragment displays the list of doors, requests opening of a tapped door and
 * animates the door position reported by [DoorListViewModel].
 */
public final class DoorOpeningFragment extends Fragment {
	private DoorListViewModel viewModel;
	private l_2 swipeHelper;
	private String lastDoorState;
	private ConnectableDevice selectedDevice;
	private ConnectableDevice connectedDevice;
	private final DeviceAdapter adapter;
	public Map<Integer, View> viewCache;

	public DoorOpeningFragment() {
		Map<Integer, View> map;
		map = new LinkedHashMap();
		viewCache = map;
		final class DeviceListObserver extends LambdaBase implements OneArgFunction {
			public final void onDevicesUpdated(List<ConnectableDevice> list) {
				NullChecks.checkParameter(list, "it");
				DoorListViewModel doorListViewModel = DoorOpeningFragment.getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel == null) {
					NullChecks.throwUninitialized("viewModel");
					doorListViewModel = null;
				}
				ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
				int i = 0;
				for (Object object2 : list) {
					int next = i + 1;
					if (i < 0) {
						CollectionUtils.throwIndexOverflow();
					}
					ConnectableDevice connectableDevice = (ConnectableDevice) object2;
					// the list index becomes the device's stored position
					arrayList.add(ConnectableDevice.copy$default(connectableDevice, null, null,
							null, null, null, i, null, null, 223, null));
					i = next;
				}
				doorListViewModel.updateDeviceOrder(arrayList);
			}

			DeviceListObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object object) {
				onDevicesUpdated((List) object);
				return UnitValue.INSTANCE;
			}
		}

		final class DeviceLongPressHandler extends LambdaBase implements OneArgFunction {
			DeviceLongPressHandler() {
				super(1);
			}

			public final void onDeviceLongPress(ConnectableDevice connectableDevice) {
				NullChecks.checkParameter(connectableDevice, "it");
				DoorListViewModel doorListViewModel = DoorOpeningFragment.getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel == null) {
					NullChecks.throwUninitialized("viewModel");
					doorListViewModel = null;
				}
				doorListViewModel.onDeviceLongPressed();
			}

			@Override
			public Object invoke(Object object) {
				onDeviceLongPress((ConnectableDevice) object);
				return UnitValue.INSTANCE;
			}
		}

		final class DeviceSelectionHandler extends LambdaBase implements BiFunction {
			private static final void updateSelectionState(View view, DoorOpeningFragment fragment, ConnectableDevice connectableDevice, Resource<String> resource) {
				NullChecks.checkParameter(view, "$selectedView");
				NullChecks.checkParameter(fragment, "this$0");
				NullChecks.checkParameter(connectableDevice, "$device");
				View pb_doorOpeningProgress = view.findViewById(ViewIds.progress_bar_door_opening);
				byte visibility = (resource.getStatus() == ResourceStatus.LOADING) ? (byte) 0 : (byte) 8;
				pb_doorOpeningProgress.setVisibility(visibility);
				if (resource.getStatus() == ResourceStatus.ERROR) {
					DoorOpeningFragment.submitStatus(fragment, Resource.FACTORY.create("", null), connectableDevice.getAddress());
					Toast toast = Toast.makeText(fragment.v(), resource.getMessage(), Toast.LENGTH_SHORT);
					toast.setGravity(17, 0, 0);
					toast.show();
				}
			}

			public final void onDeviceSelected(ConnectableDevice connectableDeviceForListAdapter, View view) {
				NullChecks.checkParameter(connectableDeviceForListAdapter, "device");
				NullChecks.checkParameter(view, "selectedView");
				setLastDoorState(null);
				if (!NullChecks.areEqual(getSelectedDevice(DoorOpeningFragment.this), connectableDeviceForListAdapter)
						&& !NullChecks.areEqual(getConnectedDevice(DoorOpeningFragment.this), connectableDeviceForListAdapter)) {
					int setFrame = ViewIds.doorPositionImage;
					((LottieAnimationView) findViewCached(setFrame)).setProgress(0.0f);
					DoorOpeningFragment.setSelectedDevice(DoorOpeningFragment.this, connectableDeviceForListAdapter);
				}
				DoorListViewModel checkedViewModel = null;
				DoorListViewModel doorListViewModel = getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel == null) {
					NullChecks.throwUninitialized("viewModel");
					doorListViewModel = null;
				}
				// a non-null pair means something must be enabled first; ask the user
				ResultPair resultPair = doorListViewModel.getEnableRequest(connectableDeviceForListAdapter);
				if (resultPair != null) {
					final DoorOpeningFragment dialogOwner = DoorOpeningFragment.this;
					String title = (String) resultPair.getFirst();
					String message = (String) resultPair.getSecond();
					String string = dialogOwner.X(StringIds.cancel);
					String enableText = dialogOwner.X(StringIds.enable);
					NullChecks.checkExpression(enableText, "getString(R.string.enable)");
					DialogUtils.showDialog(dialogOwner, title, message, null, string, enableText,
							null, null, null, new BiFunction<String, androidx.appcompat.app.a_2, Boolean>() {
								@Override
								public final Boolean invoke(String string, androidx.appcompat.app.a_2 dialog) {
									NullChecks.checkParameter(string, "<anonymous parameter 0>");
									NullChecks.checkParameter(dialog, "<anonymous parameter 1>");
									DoorListViewModel doorListViewModel2 = DoorOpeningFragment.getViewModel(dialogOwner);
									if (doorListViewModel2 == null) {
										NullChecks.throwUninitialized("viewModel");
										doorListViewModel2 = null;
									}
									doorListViewModel2.enable(connectableDeviceForListAdapter);
									return Boolean.TRUE;
								}
							},
							null, false, 1764, null);
					return;
				}
				DoorListViewModel doorListViewModel2 = DoorOpeningFragment.getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel2 != null) {
					checkedViewModel = doorListViewModel2;
				} else {
					NullChecks.throwUninitialized("viewModel");
				}
				LiveData<Resource<String>> resourceLiveData = checkedViewModel.openDoor(connectableDeviceForListAdapter);
				final DoorOpeningFragment observerOwner = DoorOpeningFragment.this;
				resourceLiveData.h(observerOwner, (androidx.lifecycle.z_2<Resource<String>>) (resource) -> updateSelectionState(view, observerOwner, connectableDeviceForListAdapter, resource));
			}

			DeviceSelectionHandler() {
				super(2);
			}

			@Override
			public Object invoke(Object object, Object object2) {
				onDeviceSelected((ConnectableDevice) object, (View) object2);
				return UnitValue.INSTANCE;
			}
		}

		DeviceAdapter da = new DeviceAdapter(new DeviceListObserver(), new DeviceSelectionHandler(), new DeviceLongPressHandler());
		adapter = da;
	}

	private final void updateDoorAnimation(String doorState) {
		int id = ViewIds.doorPositionImage;
		if (((LottieAnimationView) findViewCached(id)).getDrawable() instanceof Animatable
				&& ((NullChecks.areEqual(doorState, "DOOR_POSITION_OPENING")) || (NullChecks.areEqual(doorState, "DOOR_POSITION_CLOSING")))) {
			if (NullChecks.areEqual(doorState, "DOOR_POSITION_OPENING")) {
				float speed = (float) ((LottieAnimationView) findViewCached(id)).getDuration() / 3800.0F;
				((LottieAnimationView) findViewCached(id)).setSpeed(speed);
			} else if (NullChecks.areEqual(doorState, "DOOR_POSITION_CLOSING")) {
				float reverseSpeed = -(float) ((LottieAnimationView) findViewCached(id)).getDuration() / 3600.0F;
				((LottieAnimationView) findViewCached(id)).setSpeed(reverseSpeed);
			}
			((LottieAnimationView) findViewCached(id)).p();
		}
	}

	private static final void onDoorStateChanged(DoorOpeningFragment fragment, ResultPair resultPair) {
		NullChecks.checkParameter(fragment, "this$0");
		if (NullChecks.areEqual(resultPair.getFirst(), "") || NullChecks.areEqual(fragment.lastDoorState, resultPair.getFirst())) {
			fragment.submitStatusMessage(Resource.Factory.forCurrentState(Resource.FACTORY, resultPair.getFirst(),
					null, 2, null), (String) resultPair.getSecond());
		} else {
			float frame = 0;
			switch ((String) resultPair.getFirst()) {
				case "DOOR_POSITION_OPEN":
				case "DOOR_POSITION_STOPPED":
					((LottieAnimationView) fragment.findViewCached(ViewIds.doorPositionImage)).setProgress(100f);
					break;
				case "DOOR_POSITION_OPENING":
					((LottieAnimationView) fragment.findViewCached(ViewIds.doorPositionImage)).setProgress(frame);
					break;
				case "DOOR_POSITION_CLOSING":
					((LottieAnimationView) fragment.findViewCached(ViewIds.doorPositionImage)).setProgress(100f);
					break;
				case "DOOR_POSITION_CLOSED":
					((LottieAnimationView) fragment.findViewCached(ViewIds.doorPositionImage)).setProgress(0F);
					break;
			}
			int id = ViewIds.doorPositionImage;
			if (((LottieAnimationView) fragment.findViewCached(id)).getDrawable() != null) {
				fragment.updateDoorAnimation((String) resultPair.getFirst());
			} else {
				((LottieAnimationView) fragment.findViewCached(id))
						.f((com.airbnb.lottie.d_2 composition) -> onAnimationReady(fragment, resultPair, composition));
			}
			fragment.submitStatusMessage(Resource.Factory.forNewState(Resource.FACTORY, resultPair.getFirst(),
					null, 2, null), (String) resultPair.getSecond());
			fragment.lastDoorState = (String) resultPair.getFirst();
		}
	}

	private static final void onAnimationReady(DoorOpeningFragment fragment, ResultPair doorState, com.airbnb.lottie.d_2 composition) {
		NullChecks.checkParameter(fragment, "this$0");
		fragment.updateDoorAnimation((String) doorState.getFirst());
		((LottieAnimationView) fragment.findViewCached(ViewIds.doorPositionImage)).q();
	}

	private static final void onDevicesChanged(DoorOpeningFragment fragment, List list) {
		Object object;
		NullChecks.checkParameter(fragment, "this$0");
		NullChecks.checkExpression(list, "deviceList");
		Iterator iterator = list.iterator();
		do {
			if (!iterator.hasNext()) {
				object = null;
				break;
			}

			object = iterator.next();
		} while (((ConnectableDevice) object).getConnectionStatus() != ConnectionStatus.CONNECTED);
		fragment.connectedDevice = ((ConnectableDevice) object);
		// devices without a stored position go last
		fragment.adapter.submitDevices(CollectionUtils.toList(CollectionUtils.sortedWith(list, new Comparator() {
			@Override
			public final int compare(Object object, Object object2) {
				Integer integer = ((ConnectableDevice) object).getPosition();
				Integer first = (integer != null ? integer.intValue() : Integer.MAX_VALUE);
				integer = ((ConnectableDevice) object2).getPosition();
				return ComparisonUtils.compareValues(first, (integer != null ? integer.intValue() : Integer.MAX_VALUE));
			}
		})));
	}

	@Override
	public View D0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		NullChecks.checkParameter(layoutInflater, "inflater");
		View view = layoutInflater.inflate(LayoutRes.fragment_door_opening, viewGroup, false);
		return view;
	}

	@Override
	public void G0() {
		super.G0();
		clearViewCache();
	}

	@Override
	public void Y0(View view, Bundle bundle) {
		NullChecks.checkParameter(view, "view");
		super.Y0(view, bundle);
		FragmentActivity fragmentActivity = o();
		PageController pageController = null;
		if (fragmentActivity instanceof PageController) {
			pageController = (PageController) fragmentActivity;
		} else {
			pageController = null;
		}
		if (pageController != null) {
			PageController.Companion.setPageInfo(pageController, null, false, false, null, 14, null);
		}
		int id = ViewIds.recycler_view_door_opening;
		((RecyclerView) findViewCached(id)).setAdapter(adapter);
		((RecyclerView) findViewCached(id)).setLayoutManager(new LinearLayoutManager(o()));
		((RecyclerView) findViewCached(id)).setItemAnimator(null);
		DoorListViewModel doorListViewModel = viewModel;
		DoorListViewModel doorListViewModel2 = null;
		if (doorListViewModel == null) {
			NullChecks.throwUninitialized("viewModel");
			doorListViewModel = null;
		}
		doorListViewModel.getDoorPosition().h(this, (androidx.lifecycle.z_2<ResultPair<String, String>>) (doorState) -> onDoorStateChanged(this, doorState));
		((RecyclerView) findViewCached(id)).h(new ListDecoration.Builder(v()).build());
		ItemTouchCallback callback = new ItemTouchCallback(adapter, true, false);
		swipeHelper = new l_2(callback);
		swipeHelper.m((RecyclerView) findViewCached(id));
		doorListViewModel2 = viewModel;
		if (doorListViewModel2 == null) {
			NullChecks.throwUninitialized("viewModel");
		}
		doorListViewModel2.getDevices().h(this, list -> onDevicesChanged(this, list));
		((LottieAnimationView) findViewCached(ViewIds.doorPositionImage)).setAnimation(AppVersion
				.loadAnimation(v(), StringIds.door_animation_white));
	}

	@Override
	public void z0(Bundle bundle) {
		super.z0(bundle);
		viewModel = s0_2.a(this).a(DoorListViewModel.class);
	}

	public static final ConnectableDevice getConnectedDevice(DoorOpeningFragment fragment) {
		return fragment.connectedDevice;
	}

	public static final ConnectableDevice getSelectedDevice(DoorOpeningFragment fragment) {
		return fragment.selectedDevice;
	}

	public static final DoorListViewModel getViewModel(DoorOpeningFragment fragment) {
		return fragment.viewModel;
	}

	public static final void submitStatus(DoorOpeningFragment fragment, Resource resource, String address) {
		fragment.submitStatusMessage(resource, address);
	}

	public static final void setSelectedDevice(DoorOpeningFragment fragment, ConnectableDevice device) {
		fragment.selectedDevice = device;
	}

	private final void submitStatusMessage(Resource<String> resource, String address) {
		adapter.updateStatus(new ResultPair<>(resource, address));
	}

	public void clearViewCache() {
		viewCache.clear();
	}

	public View findViewCached(int id) {
		View view;
		view = viewCache.get(Integer.valueOf(id));
		if (view == null) {
			View view2 = b0();
			if (view2 != null) {
				view = view2.findViewById(id);
				if (view != null) {
					viewCache.put(Integer.valueOf(id), view);
				}
			} else {
				view = null;
			}
		}
		return view;
	}

	public final void setLastDoorState(String state) {
		lastDoorState = state;
	}

}
