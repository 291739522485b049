package app.ui

object LongStringConverter : Codec<Long, String> {

    override fun toString(value: Long): String = value.toString()

    override fun fromString(value: String): Long = value.toLong()
}
