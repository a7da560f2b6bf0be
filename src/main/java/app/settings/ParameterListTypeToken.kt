/*
 * Captures the generic type List<Parameter> so Gson can deserialize parameter lists.
 */
package app.settings

import assa.commonmodel.parameter.Parameter
import com.google.gson.reflect.TypeToken

class ParameterListTypeToken : TypeToken<List<Parameter>>()
