/*
 * Shows the doors as a list, opens a door when its row is tapped, and plays a door animation from
 * the position updates the view model reports. The constructor builds the adapter with three
 * callbacks: a list change is saved as positions, a long press is forwarded, and a tap either asks
 * to enable the device or starts an open request whose progress and errors update the tapped row.
 * onViewCreated wires the list, the touch helper and two observers. lastDoorState, selectedDevice
 * and connectedDevice carry state between these paths.
 */
package app.door;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import app.connection.ConnectionStatus;
import app.core.PageController;
import decoration.ListDecoration;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import touch.ItemTouchCallback;
import app.ui.DialogUtils;
import app.util.AppVersion;

import assa.serialcommunication.ConnectableDevice;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.Resource;
import app.data.ResourceStatus;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fragment for the door opening page.
 *
 * The fragment displays the list of doors, requests opening of a tapped door and
 * animates the door position reported by [DoorListViewModel].
 */
public final class DoorOpeningFragment extends Fragment {
	/**
	 * Set in onCreate; each callback reads it through getViewModel and throws if it is still
	 * unset.
	 */
	private DoorListViewModel viewModel;
	/**
	 * Created in onViewCreated to attach the adapter's touch callback to the list.
	 */
	private ItemTouchHelper swipeHelper;
	/**
	 * Door position string last applied to the animation; repeats of it only refresh the status
	 * row, and selecting a device resets it to null so the next position redraws.
	 */
	private String lastDoorState;
	/**
	 * Last tapped device that was neither the selected nor the connected device; it is used only
	 * to decide when to rewind the animation.
	 */
	private ConnectableDevice selectedDevice;
	/**
	 * First device in the latest list whose status is CONNECTED, or null.
	 */
	private ConnectableDevice connectedDevice;
	/**
	 * Built in the constructor, so it exists before any view and stays the same instance when the
	 * fragment's view is recreated.
	 */
	private final DeviceAdapter adapter;
	public Map<Integer, View> viewCache;

	public DoorOpeningFragment() {
		Map<Integer, View> map;
		map = new LinkedHashMap();
		viewCache = map;
		final class DeviceListObserver extends Lambda implements Function1 {
			/**
			 * The view model gets new copies in list order, so a list B, A stores B at 0 and A at
			 * 1.
			 */
			public final void onDevicesUpdated(List<ConnectableDevice> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				DoorListViewModel doorListViewModel = DoorOpeningFragment.getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					doorListViewModel = null;
				}
				ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
				int i = 0;
				for (Object object2 : list) {
					int next = i + 1;
					// This is true only after the counter wraps past Integer.MAX_VALUE; the Kotlin
					// helper then throws.
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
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
				return Unit.INSTANCE;
			}
		}

		final class DeviceLongPressHandler extends Lambda implements Function1 {
			DeviceLongPressHandler() {
				super(1);
			}

			/**
			 * The device is only null-checked; the view model call takes no argument.
			 */
			public final void onDeviceLongPress(ConnectableDevice connectableDevice) {
				Intrinsics.checkNotNullParameter(connectableDevice, "it");
				DoorListViewModel doorListViewModel = DoorOpeningFragment.getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					doorListViewModel = null;
				}
				doorListViewModel.onDeviceLongPressed();
			}

			@Override
			public Object invoke(Object object) {
				onDeviceLongPress((ConnectableDevice) object);
				return Unit.INSTANCE;
			}
		}

		final class DeviceSelectionHandler extends Lambda implements Function2 {
			/**
			 * Runs for each Resource the open request emits. The row's progress bar is visible (0)
			 * while loading and gone (8) otherwise. An error resets that device's status row with
			 * an empty success and shows the message as a short toast.
			 */
			private static final void updateSelectionState(View view, DoorOpeningFragment fragment, ConnectableDevice connectableDevice, Resource<String> resource) {
				Intrinsics.checkNotNullParameter(view, "$selectedView");
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(connectableDevice, "$device");
				View pb_doorOpeningProgress = view.findViewById(ViewIds.progress_bar_door_opening);
				byte visibility = (resource.getStatus() == ResourceStatus.LOADING) ? (byte) 0 : (byte) 8;
				pb_doorOpeningProgress.setVisibility(visibility);
				if (resource.getStatus() == ResourceStatus.ERROR) {
					DoorOpeningFragment.submitStatus(fragment, Resource.success("", null), connectableDevice.getAddress());
					Toast toast = Toast.makeText(fragment.getContext(), resource.getMessage(), Toast.LENGTH_SHORT);
					toast.setGravity(17, 0, 0);
					toast.show();
				}
			}

			public final void onDeviceSelected(ConnectableDevice connectableDeviceForListAdapter, View view) {
				Intrinsics.checkNotNullParameter(connectableDeviceForListAdapter, "device");
				Intrinsics.checkNotNullParameter(view, "selectedView");
				// Cleared so the next door position update counts as new and restarts the
				// animation.
				setLastDoorState(null);
				// Tapping a device other than the selected and connected ones rewinds the
				// animation to its start and makes that device the selected one.
				if (!Intrinsics.areEqual(getSelectedDevice(DoorOpeningFragment.this), connectableDeviceForListAdapter)
						&& !Intrinsics.areEqual(getConnectedDevice(DoorOpeningFragment.this), connectableDeviceForListAdapter)) {
					int setFrame = ViewIds.doorPositionImage;
					((LottieAnimationView) findViewCached(setFrame)).setProgress(0.0f);
					DoorOpeningFragment.setSelectedDevice(DoorOpeningFragment.this, connectableDeviceForListAdapter);
				}
				DoorListViewModel checkedViewModel = null;
				DoorListViewModel doorListViewModel = getViewModel(DoorOpeningFragment.this);
				if (doorListViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					doorListViewModel = null;
				}
				// a non-null pair means something must be enabled first; ask the user
				Pair resultPair = doorListViewModel.getEnableRequest(connectableDeviceForListAdapter);
				// While an enable request exists the door is not opened: the Enable button only
				// asks the view model to enable the device, so the user has to tap again to open
				// it.
				if (resultPair != null) {
					final DoorOpeningFragment dialogOwner = DoorOpeningFragment.this;
					String title = (String) resultPair.getFirst();
					String message = (String) resultPair.getSecond();
					String string = dialogOwner.getString(StringResourceIds.cancel);
					String enableText = dialogOwner.getString(StringResourceIds.enable);
					Intrinsics.checkNotNullExpressionValue(enableText, "getString(R.string.enable)");
					DialogUtils.showDialog(dialogOwner, title, message, null, string, enableText,
							null, null, null, new Function2<String, AlertDialog, Boolean>() {
								@Override
								public final Boolean invoke(String string, AlertDialog dialog) {
									Intrinsics.checkNotNullParameter(string, "<anonymous parameter 0>");
									Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 1>");
									DoorListViewModel doorListViewModel2 = DoorOpeningFragment.getViewModel(dialogOwner);
									if (doorListViewModel2 == null) {
										Intrinsics.throwUninitializedPropertyAccessException("viewModel");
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
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				}
				// Each tap adds a new observer, owned by the fragment, on the LiveData that
				// openDoor returns, and every update goes to the row view passed with that tap.
				LiveData<Resource<String>> resourceLiveData = checkedViewModel.openDoor(connectableDeviceForListAdapter);
				final DoorOpeningFragment observerOwner = DoorOpeningFragment.this;
				resourceLiveData.observe(observerOwner, (Observer<Resource<String>>) (resource) -> updateSelectionState(view, observerOwner, connectableDeviceForListAdapter, resource));
			}

			DeviceSelectionHandler() {
				super(2);
			}

			@Override
			public Object invoke(Object object, Object object2) {
				onDeviceSelected((ConnectableDevice) object, (View) object2);
				return Unit.INSTANCE;
			}
		}

		DeviceAdapter da = new DeviceAdapter(new DeviceListObserver(), new DeviceSelectionHandler(), new DeviceLongPressHandler());
		adapter = da;
	}

	/**
	 * Starts the animation only for OPENING or CLOSING and only once the drawable is Animatable;
	 * other states leave the progress where onDoorStateChanged set it.
	 */
	private final void updateDoorAnimation(String doorState) {
		int id = ViewIds.doorPositionImage;
		if (((LottieAnimationView) findViewCached(id)).getDrawable() instanceof Animatable
				&& ((Intrinsics.areEqual(doorState, "DOOR_POSITION_OPENING")) || (Intrinsics.areEqual(doorState, "DOOR_POSITION_CLOSING")))) {
			if (Intrinsics.areEqual(doorState, "DOOR_POSITION_OPENING")) {
				// Speed is the composition duration divided by 3800, so an animation of 1900 ms
				// plays at 0.5; closing divides by 3600 and negates, so one of 1800 ms plays
				// backwards at -0.5.
				float speed = (float) ((LottieAnimationView) findViewCached(id)).getDuration() / 3800.0F;
				((LottieAnimationView) findViewCached(id)).setSpeed(speed);
			} else if (Intrinsics.areEqual(doorState, "DOOR_POSITION_CLOSING")) {
				float reverseSpeed = -(float) ((LottieAnimationView) findViewCached(id)).getDuration() / 3600.0F;
				((LottieAnimationView) findViewCached(id)).setSpeed(reverseSpeed);
			}
			((LottieAnimationView) findViewCached(id)).playAnimation();
		}
	}

	private static final void onDoorStateChanged(DoorOpeningFragment fragment, Pair resultPair) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// An empty state or a repeat of lastDoorState only refreshes the status for that address
		// and leaves the animation alone; for example, a second OPENING update does not restart
		// it.
		if (Intrinsics.areEqual(resultPair.getFirst(), "") || Intrinsics.areEqual(fragment.lastDoorState, resultPair.getFirst())) {
			fragment.submitStatusMessage(Resource.success((String) resultPair.getFirst(),
					null), (String) resultPair.getSecond());
		} else {
			float frame = 0;
			// Sets the starting progress by state: 100 for OPEN, STOPPED and CLOSING, 0 for
			// OPENING and CLOSED; any other string leaves it unchanged.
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
			// With no drawable the composition is not loaded yet, which can happen because
			// onViewCreated sets the animation by name; the start is then deferred to a load
			// listener.
			if (((LottieAnimationView) fragment.findViewCached(id)).getDrawable() != null) {
				fragment.updateDoorAnimation((String) resultPair.getFirst());
			} else {
				((LottieAnimationView) fragment.findViewCached(id))
						.addLottieOnCompositionLoadedListener((LottieComposition composition) -> onAnimationReady(fragment, resultPair, composition));
			}
			fragment.submitStatusMessage(Resource.success((String) resultPair.getFirst(),
					null), (String) resultPair.getSecond());
			// Recorded after the status update, so only a change of state string reaches the
			// animation branch again.
			fragment.lastDoorState = (String) resultPair.getFirst();
		}
	}

	/**
	 * Plays the animation for the state captured when the listener was added, then removes all
	 * load listeners so it runs only once.
	 */
	private static final void onAnimationReady(DoorOpeningFragment fragment, Pair doorState, LottieComposition composition) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.updateDoorAnimation((String) doorState.getFirst());
		((LottieAnimationView) fragment.findViewCached(ViewIds.doorPositionImage)).removeAllLottieOnCompositionLoadedListener();
	}

	private static final void onDevicesChanged(DoorOpeningFragment fragment, List list) {
		Object object;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullExpressionValue(list, "deviceList");
		// Stops at the first CONNECTED device; an empty list, or one with no connected device,
		// leaves connectedDevice null.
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
		fragment.adapter.submitDevices(CollectionsKt.toList(CollectionsKt.sortedWith(list, new Comparator() {
			@Override
			public final int compare(Object object, Object object2) {
				// Sorts ascending by opening order, with a missing order compared as
				// Integer.MAX_VALUE; sortedWith is stable, so equal orders keep list order. For
				// example, orders 2, none, 0 become 0, 2, none.
				Integer integer = ((ConnectableDevice) object).getOpeningOrder();
				Integer first = (integer != null ? integer.intValue() : Integer.MAX_VALUE);
				integer = ((ConnectableDevice) object2).getOpeningOrder();
				return ComparisonsKt.compareValues(first, (integer != null ? integer.intValue() : Integer.MAX_VALUE));
			}
		})));
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View view = layoutInflater.inflate(R.layout.fragment_door_opening, viewGroup, false);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		FragmentActivity fragmentActivity = getActivity();
		PageController pageController = null;
		if (fragmentActivity instanceof PageController) {
			pageController = (PageController) fragmentActivity;
		} else {
			pageController = null;
		}
		if (pageController != null) {
			// No title is passed for this page.
			PageController.PageControllerDefaults.setPageInfo(pageController, null, false, false, null, 14, null);
		}
		int id = ViewIds.recycler_view_door_opening;
		((RecyclerView) findViewCached(id)).setAdapter(adapter);
		((RecyclerView) findViewCached(id)).setLayoutManager(new LinearLayoutManager(getActivity()));
		((RecyclerView) findViewCached(id)).setItemAnimator(null);
		DoorListViewModel doorListViewModel = viewModel;
		DoorListViewModel doorListViewModel2 = null;
		if (doorListViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			doorListViewModel = null;
		}
		// Position updates arrive as pairs of state string and device address.
		doorListViewModel.getDoorPosition().observe(getViewLifecycleOwner(), (Observer<Pair<String, String>>) (doorState) -> onDoorStateChanged(this, doorState));
		((RecyclerView) findViewCached(id)).addItemDecoration(new ListDecoration.Builder(getContext()).build());
		ItemTouchCallback callback = new ItemTouchCallback(adapter, true, false);
		swipeHelper = new ItemTouchHelper(callback);
		swipeHelper.attachToRecyclerView((RecyclerView) findViewCached(id));
		doorListViewModel2 = viewModel;
		if (doorListViewModel2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}
		// Each device list updates connectedDevice and the adapter; both observers use the view
		// lifecycle, so they stop when the view is destroyed.
		doorListViewModel2.getDevices().observe(getViewLifecycleOwner(), list -> onDevicesChanged(this, list));
		((LottieAnimationView) findViewCached(ViewIds.doorPositionImage)).setAnimation(AppVersion
				.getStringResourceOrEmpty(getContext(), StringResourceIds.door_animation_white));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Scoped to this fragment, so the same view model is kept while the fragment's view is
		// recreated.
		viewModel = ViewModelProviders.of(this).get(DoorListViewModel.class);
	}

	/**
	 * These static accessors let the nested callback classes and lambdas read and write the
	 * fragment's private fields.
	 */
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

	/**
	 * Sends the adapter a pair of the status resource and the address of the device it belongs to.
	 */
	private final void submitStatusMessage(Resource<String> resource, String address) {
		adapter.updateStatus(new Pair<>(resource, address));
	}

	public void clearViewCache() {
		viewCache.clear();
	}

	/**
	 * A cache miss searches the root view and caches the view it finds; when there is no view or
	 * no match it returns null and caches nothing.
	 */
	public View findViewCached(int id) {
		View view;
		view = viewCache.get(Integer.valueOf(id));
		if (view == null) {
			View view2 = getView();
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

	/**
	 * Public so the selection callback can clear it before a new door is opened.
	 */
	public final void setLastDoorState(String state) {
		lastDoorState = state;
	}

}
