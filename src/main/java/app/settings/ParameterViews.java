/*
 * Fills an inflated parameter layout from a Parameter and wires its inputs together. A text field
 * and a seek bar show the same value, with the bar offset by the parameter's minimum. Typing a
 * valid number moves the bar and dragging the bar rewrites the text; each valid entry is reported
 * through onValueChanged, while saveEnabled learns whether the text is valid. Optional widgets,
 * such as the labels, a radio group of named states and a radio group of MMI permissions, are
 * filled only if the layout contains them. A second entry point swaps in no-op callbacks chosen by
 * a bit mask.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ParameterResourceIds;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import app.util.AppVersion;

import assa.commonmodel.parameter.Parameter;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import parametermodel.MmiPermission;

public final class ParameterViews {

  /**
   * Accepts only a decimal integer within the parameter's inclusive range. For example, with min 0
   * and max 10, "10" is valid, while "11", "-1", "" and "abc" are not.
   */
  public static final boolean isValidValue(@NonNull String value,
                                           Parameter parameter) {
    Intrinsics.checkNotNullParameter(value, "<this>");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    try {
      int intValue = Integer.parseInt(value);
      if (intValue >= parameter.getMin()
          && intValue <= parameter.getMax()) {
        return true;
      } else {
        return false;
      }
    } catch (NumberFormatException ex) {
      return false;
    }
  }

  /**
   * @param saveEnabled
   * Used to communicate if a valid value was set or not so the save button can
   * be enabled/disabled based on the value.
   */
  @SuppressLint("ResourceType")
  public static void bindParameterView(@NonNull View parameterView, Parameter parameter,
                                       @NonNull
                                       final Function1<? super Boolean, Unit> saveEnabled,
                                       @NonNull
                                       final Function1<? super Integer, Unit> onValueChanged) {
    Intrinsics.checkNotNullParameter(parameterView, "<this>");
    Intrinsics.checkNotNullParameter(parameter, "parameter");
    Intrinsics.checkNotNullParameter(saveEnabled, "saveEnabled");
    Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
    View v = parameterView;
    SeekBar seekBar = v.findViewById(ViewIds.parameterSeekBar);
    EditText nameEditText = v.findViewById(ViewIds.nameEditText);

    if (seekBar != null) {
      // The bar runs from 0 to max minus min, so progress 0 stands for the minimum; for example,
      // min 5 and max 20 give a bar of 15 steps.
      seekBar.setMax(parameter.getMax() - parameter.getMin());
    }

    // -1 means no value is set, so the default value is shown
    if (parameter.getValue2() == -1) {
      if (seekBar != null) {
        // This reduces to default minus min: with min 5, max 20 and default 12, progress is 15 - 8
        // = 7.
        seekBar.setProgress(parameter.getMax() - parameter.getMin() - (parameter.getMax() - parameter.getDefaultValue()));
      }
      if (nameEditText != null) {
        nameEditText.setText(String.valueOf(parameter.getDefaultValue()));
      }
    } else {
      if (seekBar != null) {
        // Likewise reduces to the set value minus min.
        seekBar.setProgress(parameter.getMax() - parameter.getMin() - (parameter.getMax() - parameter.getValue2()));
      }
      if (nameEditText != null) {
        nameEditText.setText(String.valueOf(parameter.getValue2()));
      }
    }

    TextView nameTextView =
        v.findViewById(ViewIds.nameTextView);
    if (nameTextView != null) {
      Context context = parameterView.getContext();
      Intrinsics.checkNotNull(context);
      nameTextView.setText(AppVersion.getLocalisedString$default(context, parameter.getName(), null, 2, null));
    }

    TextView idTextView = v.findViewById(ViewIds.id);
    if (idTextView != null) {
      // The id is formatted in hexadecimal, so id 255 appears as "ff" inside the dialog id string.
      idTextView.setText(parameterView.getContext()
                                      .getString(StringResourceIds.parameter_dialog_id,
                                                 Integer.toHexString(parameter.getId())));
    }

    if (nameEditText != null) {
      // The text was set above before this watcher exists, so the initial value is not reported.
      // Later programmatic setText calls, such as those made by seek bar drags, do pass through
      // here and are reported.
      nameEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start,
                                      int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s,
                                  int start,
                                  int before,
                                  int count) {
        }

        public void afterTextChanged(Editable s) {
          // Starts false so that empty or out-of-range text disables saving.
          var isValidInt = false;
          if (s != null) {
            var currentValue = s.toString();
            if (currentValue != null && currentValue.length() > 0
                && ParameterViews.isValidValue(currentValue, parameter)) {
              int value3 = Integer.parseInt(currentValue);
              onValueChanged.invoke(value3);
              if (seekBar != null) {
                // Text to bar: with min 5, the text "12" sets progress 7. This progress is not
                // from the user, so the bar listener does not write the text back.
                seekBar.setProgress(value3 - parameter.getMin());
              }
              isValidInt = true;
            }
          }
          saveEnabled.invoke(isValidInt);
        }
      });
    }

    if (nameEditText != null) {
      nameEditText.setOnFocusChangeListener((focusView, hasFocus) -> {
        // When focus leaves with invalid text, the text is reset to the parameter's default value,
        // not to the last valid entry.
        if (!hasFocus) {
          String currentText = String.valueOf(nameEditText != null ? nameEditText.getText() : null);
          if (!isValidValue(currentText, parameter)) {
            if (nameEditText != null) {
              nameEditText.setText(String.valueOf(parameter.getDefaultValue()));
            }
          }
        }
      });
    }

    if (nameEditText != null) {
      // Selecting all lets the first keystroke replace the shown value.
      nameEditText.selectAll();
    }

    if (nameEditText != null) {
      // Input is limited to as many characters as the maximum has digits; for example, max 250
      // allows three characters.
      nameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(
          parameter.getMax()).length())});
    }

    if (seekBar != null) {
      seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(@NonNull SeekBar seekBar,
                                      int progress,
                                      boolean fromUser) {
          // Only user drags rewrite the text; progress set from code, as in the watcher, is
          // ignored here.
          if (fromUser) {
            // Bar to text: progress 7 with min 5 writes "12".
            String value = String.valueOf(progress + parameter.getMin());
            if (nameEditText != null) {
              nameEditText.setText(value);
            }
            if (nameEditText != null) {
              nameEditText.selectAll();
            }
          }
        }

        @Override
        public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
        }
      });
    }

    TextView minTextView =
        v.findViewById(ViewIds.min_value);
    if (minTextView != null) {
      minTextView.setText(String.valueOf(parameter.getMin()));
    }
    TextView maxTextView =
        v.findViewById(ViewIds.max_value);
    if (maxTextView != null) {
      maxTextView.setText(String.valueOf(parameter.getMax()));
    }

    TextView valueDescription =
        v.findViewById(ViewIds.value_description);

    if (valueDescription != null) {
      // The quantity is 1 when the parameter has a unit and 0 when it has none, so the plural
      // resource can pick a different label form for each; the unit is passed as the format
      // argument either way.
      int value1 = parameter.getUnit().length() > 0 ? 1 : 0;
      String unit = parameter.getUnit();
      String valueLabel = v.getResources().getQuantityString(ParameterResourceIds.parameter_value_label, value1, unit);
      valueDescription.setText(valueLabel);
    }

    RadioGroup stateOptions =
        v.findViewById(ViewIds.parameters_state_options);

    Map<String, Integer> optionsMap = parameter.getStates();

    if (optionsMap != null) {
      // States are listed in ascending order of their value
      List<Pair<String, Integer>> sortedStates = CollectionsKt.sortedWith(
          MapsKt.toList(optionsMap),
          (first, second) -> ComparisonsKt.compareValues(first.getSecond(), second.getSecond()));
      // toMap builds an insertion-ordered map, so the sorted order carries over to the radio
      // buttons added below.
      optionsMap = MapsKt.toMap(sortedStates);
    }

    if (optionsMap == null) {
      // A parameter without states adds no radio buttons.
      optionsMap = MapsKt.emptyMap();
    }

    for (Map.Entry<String, Integer> anEntrySet : optionsMap.entrySet()) {
      String name = (String) anEntrySet.getKey();
      int value1 = ((Number) anEntrySet.getValue()).intValue();
      RadioButton radioButton = new RadioButton(parameterView.getContext());
      Context context1 = parameterView.getContext();
      Intrinsics.checkNotNull(context1);
      radioButton.setText(AppVersion.getLocalisedString$default(context1, name, null, 2, null));
      // Each button's view id is the state's value, so the group's checked id equals that value
      // and is reported as such.
      radioButton.setId(value1);

      if (stateOptions != null) {
        stateOptions.addView(radioButton);
      }
    }

    if (parameter.getValue2() == -1) {
      if (stateOptions != null) {
        // Checks the state whose value equals the default; if no state has that value, no button
        // appears checked.
        stateOptions.check(parameter.getDefaultValue());
      }
    } else {
      if (stateOptions != null) {
        stateOptions.check(parameter.getValue2());
      }
    }

    if (stateOptions != null) {
      // Attached after the initial check, so selecting the current value is not reported as a
      // change.
      stateOptions.setOnCheckedChangeListener((group, checkedId) -> {
        onValueChanged.invoke(checkedId);
      });
    }

    RadioGroup mmiOptionsRadioGroup =
        v.findViewById(ViewIds.parameter_read_write_options);

    if (mmiOptionsRadioGroup != null) {
      MmiPermission mmiPermission = parameter.getMmiPermission();
      // A parameter with no MMI permission gets no permission buttons.
      if (mmiPermission != null) {
        mmiOptionsRadioGroup.setTag(0);

        RadioButton rb1 = new RadioButton(parameterView.getContext());
        Context context2 = parameterView.getContext();
        Intrinsics.checkNotNull(context2);
        rb1.setText(context2.getString(StringResourceIds.mmi_none_permission));
        // Button ids are the enum ordinals, so check and the listener can map between buttons and
        // MmiPermission constants.
        rb1.setId(MmiPermission.NONE.ordinal());

        RadioButton rb2 = new RadioButton(parameterView.getContext());
        Context context3 = parameterView.getContext();
        Intrinsics.checkNotNull(context3);
        rb2.setText(context3.getString(StringResourceIds.mmi_read_only_permission));
        rb2.setId(MmiPermission.READ.ordinal());

        RadioButton rb3 = new RadioButton(parameterView.getContext());
        Context context4 = parameterView.getContext();
        Intrinsics.checkNotNull(context4);
        rb3.setText(context4.getString(StringResourceIds.mmi_read_write_permission));
        rb3.setId(MmiPermission.READ_WRITE.ordinal());

        mmiOptionsRadioGroup.addView(rb1);
        mmiOptionsRadioGroup.addView(rb2);
        mmiOptionsRadioGroup.addView(rb3);

        // As with the state group, the current permission is checked before the listener exists,
        // so it is not reported.
        mmiOptionsRadioGroup.check(mmiPermission.ordinal());

        mmiOptionsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
          // The permission's ordinal goes to the same onValueChanged that receives parameter
          // values.
          onValueChanged.invoke(checkedId);
        });
      }
    }
  }

  // Callbacks whose bit is set in the mask are replaced by no-op callbacks
  public static void bindParameterViewDefaults(View parameterView, Parameter parameter,
                                               Function1 saveEnabled,
                                               Function1 onValueChanged, int length,
                                               Object p) {
    // Bit 2 replaces saveEnabled and bit 4 replaces onValueChanged; for example, a mask of 6
    // replaces both, and 4 replaces only onValueChanged.
    if ((length & 2) != 0) {
      saveEnabled = NoOpBooleanCallback.INSTANCE;
    }

    if ((length & 4) != 0) {
      onValueChanged = NoOpIntCallback.INSTANCE;
    }

    bindParameterView(parameterView, parameter, saveEnabled, onValueChanged);
  }
}
