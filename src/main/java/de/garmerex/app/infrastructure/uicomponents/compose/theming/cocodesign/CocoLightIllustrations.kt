/*
 * Builds the light Coco illustration set as one AppIllustrations value, assigned to a top-level
 * val. Each property is a CocoIllustration built from two positional IllustrationState slots. The
 * first slot uses only drawables whose names end in _192, and the second uses only those ending in
 * _375. Inside each IllustrationState, the first argument gets the resource named _active_ and the
 * second the one named _inactive_. A slot with no drawable for a variant gets -1, and a slot with
 * no drawable at all gets IllustrationState.Undefined.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppIllustrations
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.IllustrationState

/**
 * AppIllustrations is called with named arguments, so the order of its properties does not matter,
 * but the arguments to CocoIllustration and IllustrationState are positional. Swapping them would
 * put a _375 drawable in the _192 slot, or an inactive drawable in the active slot. Only
 * smartphoneSelect and vaultstocks fill all four drawable positions. contracts and folder have -1
 * as the active argument and hold only an inactive _375 drawable. inbox is Undefined in both
 * slots. femaleCoffee and femalecoffee, like piechartGraph and piechartgraph, are separate
 * properties that point at different drawables.
 */
val CocoLightIllustrations = AppIllustrations(
    appreciation = CocoIllustration(
        IllustrationState(R.drawable.illus_appreciation_active_192, -1),
        IllustrationState(R.drawable.illus_appreciation_active_375, -1)
    ),
    attentionperson = CocoIllustration(
        IllustrationState(R.drawable.illus_attentionperson_active_192, -1),
        IllustrationState.Undefined
    ),
    avaCommunication = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_ava_communication_active_375, -1)
    ),
    avaStars = CocoIllustration(
        IllustrationState(R.drawable.illus_ava_stars_active_192, -1),
        IllustrationState(R.drawable.illus_ava_stars_active_375, -1)
    ),
    avaSupport = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_ava_support_active_375, -1)
    ),
    bagcoinstack = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_bagcoinstack_active_375, -1)
    ),
    banknotesent = CocoIllustration(
        IllustrationState(R.drawable.illus_banknotesent_active_192, -1),
        IllustrationState(R.drawable.illus_banknotesent_active_375, R.drawable.illus_banknotesent_inactive_375)
    ),
    bearBull = CocoIllustration(
        IllustrationState(R.drawable.illus_bear_bull_active_192, -1),
        IllustrationState.Undefined
    ),
    botChat = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_bot_chat_active_375, -1)
    ),
    brokenVase = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_broken_vase_active_375, -1)
    ),
    businessmanPiechart = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_businessman_piechart_active_375, -1)
    ),
    calenderAttention = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_calender_attention_active_375, -1)
    ),
    calendercoin = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_calendercoin_active_375, R.drawable.illus_calendercoin_inactive_375)
    ),
    callSmile = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_call_smile_active_375, -1)
    ),
    callcenter = CocoIllustration(
        IllustrationState(R.drawable.illus_callcenter_active_192, -1),
        IllustrationState(R.drawable.illus_callcenter_active_375, -1)
    ),
    camera = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_camera_active_375, R.drawable.illus_camera_inactive_375)
    ),
    cardlaptop = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_cardlaptop_active_375, -1)
    ),
    cards = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_cards_active_375, -1)
    ),
    checklist = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_checklist_active_375, R.drawable.illus_checklist_inactive_375)
    ),
    checklistdocument = CocoIllustration(
        IllustrationState(R.drawable.illus_checklistdocument_active_192, -1),
        IllustrationState(R.drawable.illus_checklistdocument_active_375, -1)
    ),
    checklistlaptop = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_checklistlaptop_active_375, -1)
    ),
    clipboardpencil = CocoIllustration(
        IllustrationState(R.drawable.illus_clipboardpencil_active_192, -1),
        IllustrationState(R.drawable.illus_clipboardpencil_active_375, -1)
    ),
    clockCalender = CocoIllustration(
        IllustrationState(R.drawable.illus_clock_calender_active_192, -1),
        IllustrationState.Undefined
    ),
    coffeemugclock = CocoIllustration(
        IllustrationState(R.drawable.illus_coffeemugclock_active_192, -1),
        IllustrationState(R.drawable.illus_coffeemugclock_active_375, -1)
    ),
    coinstack = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_coinstack_active_375, -1)
    ),
    coinstackMissing = CocoIllustration(
        IllustrationState(R.drawable.illus_coinstack_missing_active_192, -1),
        IllustrationState(R.drawable.illus_coinstack_missing_active_375, -1)
    ),
    coinstackPercentage = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_coinstack_percentage_active_375, -1)
    ),
    coinstackhand = CocoIllustration(
        IllustrationState(R.drawable.illus_coinstackhand_active_192, -1),
        IllustrationState(R.drawable.illus_coinstackhand_active_375, -1)
    ),
    compass = CocoIllustration(
        IllustrationState(R.drawable.illus_compass_active_192, -1),
        IllustrationState(R.drawable.illus_compass_active_375, -1)
    ),
    consultantfemalehandshake = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_consultantfemalehandshake_active_375, -1)
    ),
    consultantmalehandshake = CocoIllustration(
        IllustrationState(R.drawable.illus_consultantmalehandshake_active_192, -1),
        IllustrationState.Undefined
    ),
    contactlessterminal = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_contactlessterminal_active_375, -1)
    ),
    contentsEditMagnify = CocoIllustration(
        IllustrationState(R.drawable.illus_contents_edit_magnify_active_192, -1),
        IllustrationState.Undefined
    ),
    contracts = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(-1, R.drawable.illus_contracts_inactive_375)
    ),
    coupleHighfive = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_couple_highfive_active_375, -1)
    ),
    couplePictureframe = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_couple_pictureframe_active_375, -1)
    ),
    crutches = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_crutches_active_375, -1)
    ),
    damagedHouse = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_damaged_house_active_375, -1)
    ),
    damagedPipe = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_damaged_pipe_active_375, -1)
    ),
    deedKeyLegal = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_deed_key_legal_active_375, -1)
    ),
    deviceSwitch = CocoIllustration(
        IllustrationState(R.drawable.illus_device_switch_active_192, -1),
        IllustrationState(R.drawable.illus_device_switch_active_375, -1)
    ),
    devicescard = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_devicescard_active_375, -1)
    ),
    drumboCoin = CocoIllustration(
        IllustrationState(R.drawable.illus_drumbo_coin_active_192, -1),
        IllustrationState.Undefined
    ),
    drumboGraph = CocoIllustration(
        IllustrationState(R.drawable.illus_drumbo_graph_active_192, -1),
        IllustrationState(R.drawable.illus_drumbo_graph_active_375, -1)
    ),
    envelopeSent = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_envelope_sent_active_375, -1)
    ),
    error = CocoIllustration(
        IllustrationState(R.drawable.illus_error_active_192, -1),
        IllustrationState(R.drawable.illus_error_active_375, -1)
    ),
    errorBiometric = CocoIllustration(
        IllustrationState(R.drawable.illus_error_biometric_active_192, -1),
        IllustrationState(R.drawable.illus_error_biometric_active_375, -1)
    ),
    femaleBooksCap = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_female_books_cap_active_375, -1)
    ),
    femaleCalenderCoin = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_female_calender_coin_active_375, -1)
    ),
    femaleCoffee = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_female_coffee_active_375, -1)
    ),
    femaleComputer = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_female_computer_active_375, -1)
    ),
    femalePicture = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_female_picture_active_375, -1)
    ),
    femaleclock = CocoIllustration(
        IllustrationState(R.drawable.illus_femaleclock_active_192, -1),
        IllustrationState(R.drawable.illus_femaleclock_active_375, -1)
    ),
    femalecoffee = CocoIllustration(
        IllustrationState(R.drawable.illus_femalecoffee_active_192, -1),
        IllustrationState(R.drawable.illus_femalecoffee_active_375, -1)
    ),
    femalequestion = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_femalequestion_active_375, -1)
    ),
    folder = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(-1, R.drawable.illus_folder_inactive_375)
    ),
    globalInvest = CocoIllustration(
        IllustrationState(R.drawable.illus_global_invest_active_192, -1),
        IllustrationState.Undefined
    ),
    globepin = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_globepin_active_375, -1)
    ),
    goldBarGraph = CocoIllustration(
        IllustrationState(R.drawable.illus_gold_bar_graph_active_192, -1),
        IllustrationState.Undefined
    ),
    graphmagnify = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_graphmagnify_active_375, -1)
    ),
    hammerBrokenWindow = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_hammer_broken_window_active_375, -1)
    ),
    handMoney = CocoIllustration(
        IllustrationState(R.drawable.illus_hand_money_active_192, -1),
        IllustrationState.Undefined
    ),
    handshake = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_handshake_active_375, -1)
    ),
    handshakelegal = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_handshakelegal_active_375, -1)
    ),
    happy = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_happy_active_375, -1)
    ),
    hourglass = CocoIllustration(
        IllustrationState(R.drawable.illus_hourglass_active_192, -1),
        IllustrationState(R.drawable.illus_hourglass_active_375, -1)
    ),
    house = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_house_active_375, -1)
    ),
    houseCalenderCoin = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_house_calender_coin_active_375, -1)
    ),
    houseCity = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_house_city_active_375, -1)
    ),
    houseCoin = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_house_coin_active_375, -1)
    ),
    inbox = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState.Undefined
    ),
    inboxdocuments = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_inboxdocuments_active_375, -1)
    ),
    inboxempty = CocoIllustration(
        IllustrationState(R.drawable.illus_inboxempty_active_192, -1),
        IllustrationState(R.drawable.illus_inboxempty_active_375, R.drawable.illus_inboxempty_inactive_375)
    ),
    infocircle = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_infocircle_active_375, -1)
    ),
    invoice = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_invoice_active_375, -1)
    ),
    keySofa = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_key_sofa_active_375, -1)
    ),
    laptoppassword = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_laptoppassword_active_375, -1)
    ),
    lightbulbDocuments = CocoIllustration(
        IllustrationState(R.drawable.illus_lightbulb_documents_active_192, -1),
        IllustrationState.Undefined
    ),
    lightningHouse = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_lightning_house_active_375, -1)
    ),
    like = CocoIllustration(
        IllustrationState(R.drawable.illus_like_active_192, -1),
        IllustrationState(R.drawable.illus_like_active_375, -1)
    ),
    likecoin = CocoIllustration(
        IllustrationState(R.drawable.illus_likecoin_active_192, -1),
        IllustrationState(R.drawable.illus_likecoin_active_375, -1)
    ),
    likeshield = CocoIllustration(
        IllustrationState(R.drawable.illus_likeshield_active_192, -1),
        IllustrationState(R.drawable.illus_likeshield_active_375, -1)
    ),
    location = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_location_active_375, R.drawable.illus_location_inactive_375)
    ),
    lock = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_lock_active_375, -1)
    ),
    lockBiometric = CocoIllustration(
        IllustrationState(R.drawable.illus_lock_biometric_active_192, -1),
        IllustrationState(R.drawable.illus_lock_biometric_active_375, -1)
    ),
    loginTemporaryLocked24h = CocoIllustration(
        IllustrationState(R.drawable.illus_login_temporary_locked_24h_active_192, -1),
        IllustrationState(R.drawable.illus_login_temporary_locked_24h_active_375, -1)
    ),
    loginTemporaryLocked2h = CocoIllustration(
        IllustrationState(R.drawable.illus_login_temporary_locked_2h_active_192, -1),
        IllustrationState(R.drawable.illus_login_temporary_locked_2h_active_375, -1)
    ),
    malerelaxing = CocoIllustration(
        IllustrationState(R.drawable.illus_malerelaxing_active_192, -1),
        IllustrationState(R.drawable.illus_malerelaxing_active_375, -1)
    ),
    manWithThoughts = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_man_with_thoughts_active_375, -1)
    ),
    medication = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_medication_active_375, -1)
    ),
    microphone = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_microphone_active_375, -1)
    ),
    mobileConnectionError = CocoIllustration(
        IllustrationState(R.drawable.illus_mobile_connection_error_active_192, -1),
        IllustrationState(R.drawable.illus_mobile_connection_error_active_375, -1)
    ),
    multibankingcouple = CocoIllustration(
        IllustrationState(R.drawable.illus_multibankingcouple_active_192, -1),
        IllustrationState(R.drawable.illus_multibankingcouple_active_375, -1)
    ),
    multibankinggroup = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_multibankinggroup_active_375, -1)
    ),
    multibankingmissing = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_multibankingmissing_active_375, -1)
    ),
    newspaperMale = CocoIllustration(
        IllustrationState(R.drawable.illus_newspaper_male_active_192, -1),
        IllustrationState.Undefined
    ),
    noHouse = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_no_house_active_375, -1)
    ),
    oldCoupleHighfive = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_old_couple_highfive_active_375, -1)
    ),
    paperHand = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_paper_hand_active_375, -1)
    ),
    pause = CocoIllustration(
        IllustrationState(R.drawable.illus_pause_active_192, -1),
        IllustrationState.Undefined
    ),
    photoscanHand = CocoIllustration(
        IllustrationState(R.drawable.illus_photoscan_hand_active_192, -1),
        IllustrationState(R.drawable.illus_photoscan_hand_active_375, -1)
    ),
    phototan = CocoIllustration(
        IllustrationState(R.drawable.illus_phototan_active_192, -1),
        IllustrationState(R.drawable.illus_phototan_active_375, -1)
    ),
    piechartGraph = CocoIllustration(
        IllustrationState(R.drawable.illus_piechart_graph_active_192, -1),
        IllustrationState(R.drawable.illus_piechart_graph_active_375, -1)
    ),
    piechartgraph = CocoIllustration(
        IllustrationState(R.drawable.illus_piechartgraph_active_192, -1),
        IllustrationState(R.drawable.illus_piechartgraph_active_375, -1)
    ),
    piggybankcoin = CocoIllustration(
        IllustrationState(R.drawable.illus_piggybankcoin_active_192, -1),
        IllustrationState(R.drawable.illus_piggybankcoin_active_375, -1)
    ),
    piggybankgraph = CocoIllustration(
        IllustrationState(R.drawable.illus_piggybankgraph_active_192, -1),
        IllustrationState(R.drawable.illus_piggybankgraph_active_375, -1)
    ),
    piggybankweb = CocoIllustration(
        IllustrationState(R.drawable.illus_piggybankweb_active_192, -1),
        IllustrationState.Undefined
    ),
    pin = CocoIllustration(
        IllustrationState(R.drawable.illus_pin_active_192, -1),
        IllustrationState(R.drawable.illus_pin_active_375, -1)
    ),
    prizecelebrate = CocoIllustration(
        IllustrationState(R.drawable.illus_prizecelebrate_active_192, -1),
        IllustrationState(R.drawable.illus_prizecelebrate_active_375, -1)
    ),
    search = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_search_active_375, R.drawable.illus_search_inactive_375)
    ),
    shieldcheckmark = CocoIllustration(
        IllustrationState(R.drawable.illus_shieldcheckmark_active_192, -1),
        IllustrationState(R.drawable.illus_shieldcheckmark_active_375, -1)
    ),
    shinyBike = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_shiny_bike_active_375, -1)
    ),
    shop = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_shop_active_375, -1)
    ),
    sickOnTheJourney = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_sick_on_the_journey_active_375, -1)
    ),
    sickWomanClosedUmbrella = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_sick_woman_closed_umbrella_active_375, -1)
    ),
    sickWomanOpenUmbrella = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_sick_woman_open_umbrella_active_375, -1)
    ),
    sliderBars = CocoIllustration(
        IllustrationState(R.drawable.illus_slider_bars_active_192, -1),
        IllustrationState(R.drawable.illus_slider_bars_active_375, R.drawable.illus_slider_bars_inactive_375)
    ),
    smartphone = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_smartphone_active_375, R.drawable.illus_smartphone_inactive_375)
    ),
    smartphoneSelect = CocoIllustration(
        IllustrationState(R.drawable.illus_smartphone_select_active_192, R.drawable.illus_smartphone_select_inactive_192),
        IllustrationState(R.drawable.illus_smartphone_select_active_375, R.drawable.illus_smartphone_select_inactive_375)
    ),
    smartphonecheckmark = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_smartphonecheckmark_active_375, -1)
    ),
    snowflakeAttention = CocoIllustration(
        IllustrationState(R.drawable.illus_snowflake_attention_active_192, -1),
        IllustrationState(R.drawable.illus_snowflake_attention_active_375, -1)
    ),
    sproutChart = CocoIllustration(
        IllustrationState(R.drawable.illus_sprout_chart_active_192, -1),
        IllustrationState(R.drawable.illus_sprout_chart_active_375, -1)
    ),
    star = CocoIllustration(
        IllustrationState(R.drawable.illus_star_active_192, -1),
        IllustrationState(R.drawable.illus_star_active_375, -1)
    ),
    trees = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_trees_active_375, -1)
    ),
    vaultStocksGraph = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_vault_stocks_graph_active_375, -1)
    ),
    vaultstocks = CocoIllustration(
        IllustrationState(R.drawable.illus_vaultstocks_active_192, R.drawable.illus_vaultstocks_inactive_192),
        IllustrationState(R.drawable.illus_vaultstocks_active_375, R.drawable.illus_vaultstocks_inactive_375),
    ),
    videochatId = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_videochat_id_active_375, -1)
    ),
    walletweb = CocoIllustration(
        IllustrationState(R.drawable.illus_walletweb_active_192, -1),
        IllustrationState.Undefined
    ),
    wateringcanplant = CocoIllustration(
        IllustrationState(R.drawable.illus_wateringcanplant_active_192, -1),
        IllustrationState(R.drawable.illus_wateringcanplant_active_375, R.drawable.illus_wateringcanplant_inactive_375)
    ),
    wheelchair = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_wheelchair_active_375, -1)
    ),
    wrenchGear = CocoIllustration(
        IllustrationState.Undefined,
        IllustrationState(R.drawable.illus_wrench_gear_active_375, -1)
    ),
    wrenchMachine = CocoIllustration(
        IllustrationState(R.drawable.illus_wrench_machine_active_192, -1),
        IllustrationState(R.drawable.illus_wrench_machine_active_375, -1)
    )
)
