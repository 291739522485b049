/*
 * Builds a fixed set of Compose colors once, when the object is first accessed, by mixing 64-bit
 * constants with each other or with seeds read at runtime from several mask objects, then wrapping
 * each result in Color. Properties initialize in declaration order, so each private shared value
 * sits above the colors that reuse it. A selector-based lookup maps a selector's remainder, taken
 * modulo a divisor derived from DispatchKey, to one of four colors. Four static wrappers call it
 * with fixed selectors and cast the answer to Color.
 */
package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Palette des couleurs de l'interface. Les valeurs sont calculees une fois, a
 * l'initialisation, a partir de constantes masquees et de cles fournies a l'execution.
 */
object ThemeColors {
    /**
     * Color(Long) keeps only the low 32 bits as the ARGB value, so the high half of each 64-bit
     * mix has no effect on the color. The let block computes (m or k) and (m.inv() or j.inv());
     * when j equals k this reduces to m xor k.
     */
    val paletteColor01 = Color(((6581218650866966315L.inv() and 0x2921133df987f9e9L) or (2963671186686867945L.inv() and 0x5b552f7e8219df2bL)).let { mask ->
        (mask or 0x72743c438461d93dL) and (mask.inv() or 8247283078303701309L.inv())
    })
    /**
     * Seeded colors depend on a value fetched at runtime, so they change if that value changes.
     * The identity (s or k) and (s.inv() or k.inv()) equals s xor k: with s=1100 and k=1010 the
     * two halves are 1110 and 0111, and their and is 0110.
     */
    val paletteColor02 = Color(BlendMask.value().let { seed ->
        (seed or 0x7b7b66f9dcb4b6c0L) and (seed.inv() or 8897818712136267456L.inv())
    })
    /**
     * (mask.inv() and seed) or (seed.inv() and mask) is another form of seed xor mask, since each
     * bit set in exactly one operand survives.
     */
    val paletteColor03 = Color(DispatchKey.longValue().let { seed ->
        val mask = (1877828830437577592L.inv() and 0x485891766bb13fdL) or (325817281655018493L.inv() and 0x1a0f635f43381378L)
        (mask.inv() and seed) or (seed.inv() and mask)
    })
    /**
     * An Int seed with Int constants selects the Color(Int) overload, which takes the 32 bits
     * directly as ARGB.
     */
    val paletteColor04 = Color(DispatchKey.intValue().let { seed ->
        (seed or 0x9769ea6f.toInt()) and (seed.inv() or (-1754666385).inv())
    })
    /**
     * This xor of two Int literals needs no seed, so the color is the same on every run.
     */
    val paletteColor05 = Color(0xfe49af7 xor 0x69e49af7)
    val paletteColor06 = Color((1049168657734262693L.inv() and 0xe8f65551e55b057L) or (1049168654456172631L.inv() and 0xe8f6555e1b95fa5L))
    val paletteColor07 = Color(ToneMask.value()
            xor ((2059880374276693194L.inv() and 0x43e7e3ce94014ecfL) or (4893129996547215055L.inv() and 0x1c962a49648f9ccaL)))
    val paletteColor08 = Color(0x1c194857716b004aL xor 0x1c1948578e6b2e76L)
    val paletteColor09 = Color(ShadeMask.value()
            xor ((1039395836181395365L.inv() and 0x68cb149631989a62L) or (7551151835526503010L.inv() and 0xe6cad018c9cb7a5L)))
    val paletteColor10 = Color(DispatchKey.longValue().let { seed ->
        val mask = (0x69d9a9fa351e64dcL or 0x775343b210b28ebdL) and (7627314336026748124L.inv() or 8598290545643785917L.inv())
        (seed or mask) and (seed.inv() or mask.inv())
    })
    val paletteColor11 = Color(((0x1b237724e85a4f21L or 0x8aa44b146db0dd6L)
            and (1955537663609687841L.inv() or 624387026532896214L.inv())) xor 0x138933955144ab25L)
    val paletteColor12 = Color(ToneMask.value() xor 0x5f71c987f02de7f6L)
    val paletteColor13 = Color(TintMask.value().let { seed ->
        val mask = (5155406213033922592L.inv() and 0x68d203466737fb0aL) or (7553103125968059146L.inv() and 0x478baea2e0ba9020L)
        (seed or mask) and (seed.inv() or mask.inv())
    })
    val paletteColor14 = Color(ToneMask.value().let { seed ->
        val mask = (0x2f69c329b1cf9561L or 0x70180aae41e4b6fdL) and (3416476376181478753L.inv() or 8077217675235079933L.inv())
        (seed or mask) and (seed.inv() or mask.inv())
    })
    val paletteColor15 = Color((2016354121.inv() and 0x78d0e0b6) or (2026954934.inv() and 0x782f1f49))
    val paletteColor16 = Color(ToneMask.value() xor (0xa71b87536902901L xor 0x550071f2c602183aL))

    // Valeur partagee par paletteColor17 et paletteColor39.
    private val paletteValue17 = (0x628640100e45b29bL or 0x62864010f1addd9bL) and (7099432300299268763L.inv() or 7099432304114523547L.inv())
    /**
     * This reads paletteValue17, which has to stay declared above both of its users because the
     * object's properties initialize from top to bottom.
     */
    val paletteColor17 = Color(paletteValue17)
    val paletteColor18 = Color(((0x5f8d524cdd4816bcL or 0x4546083f34913da6L) and (6885249895402837692L.inv() or 4991686304544669094L.inv())).let { mask ->
        (mask or 0x1acb5a731628c4f7L) and (mask.inv() or 1930736315597898999L.inv())
    })

    // Valeur partagee par paletteColor19 et paletteColor41.
    private val paletteValue19 = ShadeMask.value().let { seed ->
        val mask = 0x54ea4752a631c0f9L xor 0x324dfec51b59fb8aL
        (mask.inv() and seed) or (seed.inv() and mask)
    }
    val paletteColor19 = Color(paletteValue19)

    // Valeur partagee par paletteColor20 et surfaceColor.
    private val paletteValue20 = (0x24f7486055b931c8L xor 0x936517ed5ed6147L).let { mask ->
        (mask or 0x2dc1191e7f818b39L) and (mask.inv() or 3296944020990823225L.inv())
    }
    val paletteColor20 = Color(paletteValue20)

    // Valeur partagee par paletteColor21 et onSurfaceColor.
    private val paletteValue21 = HueMask.value() xor
            ((1529225814654587566L.inv() and 0x7d0fc702b2f92e07L) or (9011640193798188551L.inv() and 0x1538e6c6b7d812aeL))
    val paletteColor21 = Color(paletteValue21)
    val paletteColor22 = Color(TintMask.value().let { seed ->
        (3411949389741836687L.inv() and seed) or (seed.inv() and 0x2f59ade4872c498fL)
    })
    val paletteColor23 = Color(((0x7859f7ea7ac7ce5bL or 0x6de2f47a5b3a26e6L) and (8672235143932923483L.inv() or 7918159901224478438L.inv())).let { mask ->
        (1565849216189775327L.inv() and mask) or (mask.inv() and 0x15bb0390ded0bddfL)
    })
    val paletteColor24 = Color(ToneMask.value().let { seed ->
        (6877499691659032119L.inv() and seed) or (seed.inv() and 0x5f71c987f031f637L)
    })

    // Valeur partagee par paletteColor25 et paletteColor36.
    private val paletteValue25 = DispatchKey.longValue().let { seed ->
        val mask = 0x1dcf560dffc952bcL xor 0x345bc45dab9a1caL
        (mask.inv() and seed) or (seed.inv() and mask)
    }
    val paletteColor25 = Color(paletteValue25)
    val paletteColor26 = Color(0xd3ecb86ebbf0184L xor 0xd3ecb8614bf0184L)
    val paletteColor27 = Color(ShadeMask.value().let { seed ->
        (7397084974354318840L.inv() and seed) or (seed.inv() and 0x66a7b997bdc4c5f8L)
    })
    val paletteColor28 = Color(ShadeMask.value().let { seed ->
        (7397084974349713218L.inv() and seed) or (seed.inv() and 0x66a7b997bd7e7f42L)
    })
    val paletteColor29 = Color((0x5ab43c072c7f563eL xor 0x6d8f40957ccb076cL).let { mask ->
        (3979911665166410087L.inv() and mask) or (mask.inv() and 0x373b7c92afad6167L)
    })
    val paletteColor30 = Color(ShadeMask.value().let { seed ->
        (seed or 0x66a7b997bd223cc7L) and (seed.inv() or 7397084974343666887L.inv())
    })
    val paletteColor31 = Color((0x533ca7e7a1f2e68bL xor 0x3c09811d310412eaL).let { mask ->
        (8013353969023625526L.inv() and mask) or (mask.inv() and 0x6f3526fa6f1ea936L)
    })
    val paletteColor32 = Color((1434063071550296447L.inv() and 0x13e6d0c30242603fL) or (1434063067339186239L.inv() and 0x13e6d0c3fd42d17fL))
    val paletteColor33 = Color((5997781463986296877L.inv() and 0x533c66763e8f84f1L) or (5997781461792425201L.inv() and 0x533c6676c153582dL))
    val paletteColor34 = Color((1818865986760892759L.inv() and 0x193de8fa9595faf7L) or (1818865987476650743L.inv() and 0x193de8fa6aec6157L))
    val paletteColor35 = Color((0x35de723cc74d10b8L or 0x35de723c3898f15aL) and (3881665534207267000L.inv() or 3881665531813097818L.inv()))
    /**
     * This reuses paletteValue25, so it always equals paletteColor25.
     */
    val paletteColor36 = Color(paletteValue25)
    val paletteColor37 = Color(ToneMask.value().let { seed ->
        (6877499691671269125L.inv() and seed) or (seed.inv() and 0x5f71c987f0ecaf05L)
    })
    val paletteColor38 = Color((3220985384918561725L.inv() and 0x2cb33d24a18c3c26L) or (3220985386038475814L.inv() and 0x2cb33d245ecbb3bdL))
    /**
     * This reuses paletteValue17, so it always equals paletteColor17.
     */
    val paletteColor39 = Color(paletteValue17)
    val paletteColor40 = Color(ShadeMask.value().let { seed ->
        val mask = (6154290268539827945L.inv() and 0x33cfd7f3c9d49bfaL) or (3733440058176609274L.inv() and 0x55686e6474f5b6e9L)
        (mask.inv() and seed) or (seed.inv() and mask)
    })
    /**
     * This reuses paletteValue19, so it always equals paletteColor19.
     */
    val paletteColor41 = Color(paletteValue19)
    // The light palette's primary: the colorPrimary resource's value.
    val primaryColor = Color(0xFF808080)
    /**
     * surfaceColor and onSurfaceColor reuse the values behind paletteColor20 and paletteColor21,
     * so each pair stays equal.
     */
    val surfaceColor = Color(paletteValue20)
    val onSurfaceColor = Color(paletteValue21)
    /**
     * Both borderColor and accentColor seed from LayerMask.longValue(). The first xors that seed
     * with a constant directly, and the second uses the or/and form of xor.
     */
    val borderColor = Color(LayerMask.longValue() xor 0x4936612870bd507aL)
    val accentColor = Color(LayerMask.longValue().let { seed ->
        (seed or 0x49366128700d7184L) and (seed.inv() or 5275510839817630084L.inv())
    })

    /**
     * This passes a fixed selector, and which color comes back depends on the runtime divisor. A
     * remainder outside 2 to 5 makes lookup return null, and the as Color cast then throws.
     */
    @JvmStatic
    fun lookupPaletteColor25(): Color = lookup(772088) as Color

    /** Renvoie la couleur designee par le selecteur, ou null hors des cas connus. */
    @JvmStatic
    fun lookup(selector: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from DispatchKey on every call. Kotlin's % takes the sign of
        // the dividend, so a positive selector gives a remainder between zero and one less than
        // the divisor's magnitude. If the xor is zero, the operation throws ArithmeticException.
        val color = when (selector % (0xda69ca01.toInt() xor DispatchKey.intValue())) {
            // Only remainders 2 through 5 produce a color. Any other remainder leaves the function
            // early with null, and args is never read.
            2 -> paletteColor25
            3 -> paletteColor11
            4 -> paletteColor06
            5 -> paletteColor08
            else -> return null
        }
        return color
    }

    /**
     * This uses the same pattern with selector 182647, so the cast throws if lookup returns null.
     */
    @JvmStatic
    fun lookupPaletteColor11(): Color = lookup(182647) as Color

    /**
     * This uses the same pattern with selector 539634, so the cast throws if lookup returns null.
     */
    @JvmStatic
    fun lookupPaletteColor06(): Color = lookup(539634) as Color

    /**
     * This uses the same pattern with selector 581145, so the cast throws if lookup returns null.
     */
    @JvmStatic
    fun lookupPaletteColor08(): Color = lookup(581145) as Color
}
