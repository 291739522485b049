/*
 * A Gson type token that captures List<Environment>, so generic lists deserialize with their
 * element type.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import de.garmerex.phototan.infrastructure.common.model.Environment

class EnvironmentListToken : TypeToken<List<Environment>>()
