package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RowContentLambda3(private val rowScope:RowScope,private val rowState:ImageResource,private val onAction:(BaseConfig)->Unit,private val changedFlags:Int):(Composer,Int)->Unit{
override fun invoke(p1:Composer,p2:Int){
RowContent(rowScope,rowState,onAction,p1,updateChangedFlags(changedFlags or 1))}
}
