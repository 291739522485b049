/*
 * Takes a list of accounts, publishes it to the view model's live data, and rebuilds the state
 * flow with those accounts plus six option pages whose texts come from decoding embedded strings
 * with values from the key holders. Every button text, destination and special deduction goes
 * through the view model's buildUrl with one shared prefix. The account count is then updated, the
 * one- and two-account cases adjust the existing flag, and the first account is routed last. The
 * state edits run in sequence, so later ones see the options set by the first.
 */
package app.ui

import kotlinx.coroutines.flow.update
import app.ui.AccountMarketingViewModel
import app.ui.ButtonStyle
import app.ui.CaptionDecoder
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DetailDecoder
import app.ui.DispatchKey
import app.ui.HintDecoder
import app.ui.IndexKey
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LabelKey
import app.ui.MaskKey
import app.ui.MessageDecoder
import app.ui.MixKey
import app.ui.NameDecoder
import app.ui.OffsetKey
import app.ui.Page
import app.ui.PageKind
import app.ui.SaltKey
import app.ui.ShiftKey
import app.ui.TextDecoder
import app.ui.TitleDecoder

class PageListUpdater(private val viewModel: AccountMarketingViewModel) : Function1<List<Page>, Unit> {
	
	override fun invoke(list: List<Page>) {
		viewModel.accountsLiveData.postValue(list)
		
		// The update block can be rerun if another writer changes the state at the same time, so
		// every value is rebuilt here from scratch and only the returned copy is kept.
		viewModel.stateFlow.update { currentState ->
			val accountText = TextDecoder.decode(
				"",
				(LabelKey.get() xor 0x559e).toShort(),
				(LabelKey.get() xor 0x495).toShort()
			)
			val prefixKey = (OffsetKey.get() xor 0xf0d28bb8.toInt() xor MaskKey.get()).toShort()
			val prefixOffset = (MaskKey.get() xor (0xbee986e0.toInt() xor LabelKey.get())).toShort()
			// Each code point has its index plus prefixKey subtracted, then prefixOffset; for
			// example, value 100 at index 2 with key 10 and offset 5 becomes 100 - 12 - 5 = 83.
			val prefix = decodeString("") { value, index -> value - (prefixKey + index) - prefixOffset }
			// This decoded value is the special deduction for five of the six pages; page five
			// decodes its own with DetailDecoder.
			val iconKey = NameDecoder.decode("", (SaltKey.get() xor 0xffffd1dc.toInt()).toShort())
			
			val accountPage = Page(
				type = PageKind.ACCOUNT,
				btnText = viewModel.buildUrl(prefix, accountText),
				destination = viewModel.buildUrl(
					prefix,
					LabelDecoder.decode(
						"",
						(IndexKey.get() xor 0xffff8add.toInt()).toShort(),
						(SaltKey.get() xor 0x70850ce6 xor IndexKey.get()).toShort()
					)
				),
				specialDeduction = viewModel.buildUrl(prefix, iconKey)
			)
			
			// IndexKey is xored in twice, so the two cancel and the key depends only on the
			// constant's low 16 bits.
			val pageOneKey = (IndexKey.get() xor 0x5082945 xor IndexKey.get()).toShort()
			// The index modulo the table size cycles through KeyTable, so strings longer than the
			// table reuse its entries.
			val pageOneText = decodeString("") { value, index ->
				value - (KeyTable.VALUES[index % KeyTable.VALUES.size].toInt() xor (pageOneKey + index))
			}
			val pageOneBtnText = viewModel.buildUrl(prefix, pageOneText)
			val pageOneDestinationKey = (OffsetKey.get() xor (LabelKey.get() xor 0x41166a68)).toShort()
			// The key is added three times, plus the index, before being subtracted from each code
			// point.
			val pageOneDestination = decodeString("") { value, index ->
				value - (pageOneDestinationKey + pageOneDestinationKey + pageOneDestinationKey + index)
			}
			val pageOne = Page(
				type = PageKind.PAGE_ONE,
				btnText = pageOneBtnText,
				destination = viewModel.buildUrl(prefix, pageOneDestination),
				specialDeduction = viewModel.buildUrl(prefix, iconKey)
			)
			
			// The first CaptionDecoder key xors MaskKey twice, which cancels, leaving only the
			// constant.
			val pageTwo = Page(
				type = PageKind.PAGE_TWO,
				btnText = viewModel.buildUrl(
					prefix,
					CaptionDecoder.decode(
						"",
						(MaskKey.get() xor (MaskKey.get() xor 0xbd04202d.toInt())).toShort(),
						(MaskKey.get() xor (ShiftKey.get() xor 0xdcb1d406.toInt())).toShort()
					)
				),
				destination = viewModel.buildUrl(
					prefix,
					HintDecoder.decode(
						"",
						(IndexKey.get() xor (MixKey.get() xor 0x8748ba6e.toInt())).toShort(),
						(IndexKey.get() xor 0xffffd470.toInt()).toShort()
					)
				),
				btnStyle = ButtonStyle.OUTLINE,
				specialDeduction = viewModel.buildUrl(prefix, iconKey)
			)
			
			val pageThreeKey = (ShiftKey.get() xor 0x1871).toShort()
			val pageThreeText = decodeString("") { value, index -> value - (pageThreeKey + pageThreeKey + index) }
			val pageThreeBtnText = viewModel.buildUrl(prefix, pageThreeText)
			val pageThreeDestinationKey = (ShiftKey.get() xor (MixKey.get() xor 0x78b7724d)).toShort()
			val pageThreeDestination = decodeString("") { value, index ->
				value + ((pageThreeDestinationKey + pageThreeDestinationKey + index) xor
					KeyTable.VALUES[index % KeyTable.VALUES.size].toInt())
			}
			// Page three and page four set marketingMessageResId to a float; here it is the
			// literal 0.75.
			val pageThree = Page(
				type = PageKind.PAGE_THREE,
				btnText = pageThreeBtnText,
				destination = viewModel.buildUrl(prefix, pageThreeDestination),
				btnStyle = ButtonStyle.OUTLINE,
				marketingMessageResId = 0.75f,
				specialDeduction = viewModel.buildUrl(prefix, iconKey)
			)
			
			val pageFourBtnText = viewModel.buildUrl(
				prefix,
				TitleDecoder.decode(
					"",
					(MixKey.get() xor (IndexKey.get() xor 0xfaf7da25.toInt())).toShort()
				)
			)
			val pageFourDestinationKey = (IndexKey.get() xor (LabelKey.get() xor 0xbee9ae87.toInt())).toShort()
			val pageFourDestination = decodeString("") { value, index -> value - (pageFourDestinationKey + index) }
			// Page four's marketingMessageResId comes from reinterpreting the bits of DispatchKey
			// xored with a constant as a float.
			val pageFour = Page(
				type = PageKind.PAGE_FOUR,
				btnText = pageFourBtnText,
				destination = viewModel.buildUrl(prefix, pageFourDestination),
				marketingMessageResId = Float.fromBits(DispatchKey.get() xor 0xe4930b27.toInt()),
				specialDeduction = viewModel.buildUrl(prefix, iconKey)
			)
			
			val pageFiveKey = (MaskKey.get() xor 0xffffaf81.toInt()).toShort()
			// Unlike the other page keys, this one is added to each code point together with the
			// index.
			val pageFiveText = decodeString("") { value, index -> value + pageFiveKey + index }
			val pageFive = Page(
				type = PageKind.PAGE_FIVE,
				btnText = viewModel.buildUrl(prefix, pageFiveText),
				destination = viewModel.buildUrl(
					prefix,
					MessageDecoder.decode(
						"",
						(LabelKey.get() xor (DispatchKey.get() xor 0xda69a5f6.toInt())).toShort(),
						(LabelKey.get() xor 0x5380).toShort()
					)
				),
				marketingMessageResId = 0.03f,
				specialDeduction = viewModel.buildUrl(
					prefix,
					DetailDecoder.decode(
						"",
						(SaltKey.get() xor 0xffffb608.toInt()).toShort(),
						(SaltKey.get() xor (MixKey.get() xor 0x8748e9c3.toInt())).toShort()
					)
				)
			)
			
			// The account page comes first, so the single-account step below marks that page.
			val pages = listOf(accountPage, pageOne, pageTwo, pageThree, pageFour, pageFive)
			currentState.copy(
				accounts = list,
				options = pages
			)
		}
		viewModel.updateCount(list.size)
		
		// With a single account and no selection yet, the first option is marked
		if (list.size == 1 && !viewModel.selectionFlag.get()) {
			// Reads the options just stored by the update above and copies them so the first entry
			// can be replaced.
			val options = viewModel.stateFlow.value.options.toMutableList()
			if (options.isNotEmpty()) {
				options[0] = options[0].copy(existing = true)
			}
			// Swaps in the whole edited options list.
			viewModel.stateFlow.update { state -> state.copy(options = options) }
		}
		
		// With exactly two accounts, the primary option's existing flag becomes the inverse of
		// toggleFlag.
		if (list.size == 2) {
			viewModel.stateFlow.update { state ->
				val option = state.primaryOption
				val flag = viewModel.toggleFlag.get()
				state.copy(primaryOption = option.copy(existing = !flag))
			}
		}
		
		// Routing runs only after the state holds the new accounts and options.
		viewModel.routeFirstAccount(
			list,
			viewModel.routeConfig.primary,
			viewModel.routeConfig.secondary
		)
	}
	
	// Decodes an obfuscated string code point by code point, the transform gets the raw value and its position
	private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
		// The array is sized by UTF-16 length, which is never less than the code point count, so
		// every decoded point fits.
		val decoded = IntArray(encoded.length)
		val iterator = CodePointIterator(encoded)
		var index = 0
		while (iterator.hasNext()) {
			val codePoint = iterator.next()
			// Each code point picks its own codec, decoded before the transform and encoded again
			// after it.
			val codec = CharCodec.of(codePoint)
			decoded[index] = codec.encode(transform(codec.decode(codePoint), index))
			index++
		}
		// Only the filled part of the array becomes the string.
		return String(decoded, 0, index)
	}
}
