package app.ui

import com.google.gson.reflect.TypeToken

class JsonMapTypeToken : TypeToken<Map<String, Any?>>()
