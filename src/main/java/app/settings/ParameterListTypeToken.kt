package app.settings

import assa.commonmodel.parameter.Parameter

class ParameterListTypeToken : d7.a_2<List<Parameter>>()
