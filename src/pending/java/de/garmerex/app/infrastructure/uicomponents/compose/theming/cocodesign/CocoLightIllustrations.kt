package de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppIllustrations
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.IllustrationState

val CocoLightIllustrations = AppIllustrations(
    appreciation = CocoIllustration(
        IllustrationState(R.drawable.illus_appreciation_active_192, -1),
        IllustrationState(R.drawable.illus_appreciation_active_375, -1)
    ),
    attention_person = CocoIllustration(
        IllustrationState(R.drawable.illus_attentionperson_active_192, -1),
        IllustrationState.undefined
    ),
    ava_communication = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_ava_communication_active_375, -1)
    ),
    ava_stars = CocoIllustration(
        IllustrationState(R.drawable.illus_ava_stars_active_192, -1),
        IllustrationState(R.drawable.illus_ava_stars_active_375, -1)
    ),
    ava_support = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_ava_support_active_375, -1)
    ),
    bag_coin_stack = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_bagcoinstack_active_375, -1)
    ),
    banknote_sent = CocoIllustration(
        IllustrationState(R.drawable.illus_banknotesent_active_192, -1),
        IllustrationState(R.drawable.illus_banknotesent_active_375, R.drawable.illus_banknotesent_inactive_375)
    ),
    bear_bull = CocoIllustration(
        IllustrationState(R.drawable.illus_bear_bull_active_192, -1),
        IllustrationState.undefined
    ),
    bot_chat = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_bot_chat_active_375, -1)
    ),
    broken_vase = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_broken_vase_active_375, -1)
    ),
    businessman_piechart = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_businessman_piechart_active_375, -1)
    ),
    calender_attention = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_calender_attention_active_375, -1)
    ),
    calendercoin = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_calendercoin_active_375, R.drawable.illus_calendercoin_inactive_375)
    ),
    call_smile = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_call_smile_active_375, -1)
    ),
    callcenter = CocoIllustration(
        IllustrationState(R.drawable.illus_callcenter_active_192, -1),
        IllustrationState(R.drawable.illus_callcenter_active_375, -1)
    ),
    camera = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_camera_active_375, R.drawable.illus_camera_inactive_375)
    ),
    cardlaptop = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_cardlaptop_active_375, -1)
    ),
    cards = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_cards_active_375, -1)
    ),
    checklist = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_checklist_active_375, R.drawable.illus_checklist_inactive_375)
    ),
    checklistdocument = CocoIllustration(
        IllustrationState(R.drawable.illus_checklistdocument_active_192, -1),
        IllustrationState(R.drawable.illus_checklistdocument_active_375, -1)
    ),
    checklistlaptop = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_checklistlaptop_active_375, -1)
    ),
    clipboardpencil = CocoIllustration(
        IllustrationState(R.drawable.illus_clipboardpencil_active_192, -1),
        IllustrationState(R.drawable.illus_clipboardpencil_active_375, -1)
    ),
    clock_calender = CocoIllustration(
        IllustrationState(R.drawable.illus_clock_calender_active_192, -1),
        IllustrationState.undefined
    ),
    coffeemugclock = CocoIllustration(
        IllustrationState(R.drawable.illus_coffeemugclock_active_192, -1),
        IllustrationState(R.drawable.illus_coffeemugclock_active_375, -1)
    ),
    coin_stack = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_coinstack_active_375, -1)
    ),
    coin_stack_missing = CocoIllustration(
        IllustrationState(R.drawable.illus_coinstack_missing_active_192, -1),
        IllustrationState(R.drawable.illus_coinstack_missing_active_375, -1)
    ),
    coin_stack_percentage = CocoIllustration(
        IllustrationState.undefined,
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
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_consultantfemalehandshake_active_375, -1)
    ),
    consultantmalehandshake = CocoIllustration(
        IllustrationState(R.drawable.illus_consultantmalehandshake_active_192, -1),
        IllustrationState.undefined
    ),
    contactlessterminal = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_contactlessterminal_active_375, -1)
    ),
    contents_edit_magnify = CocoIllustration(
        IllustrationState(R.drawable.illus_contents_edit_magnify_active_192, -1),
        IllustrationState.undefined
    ),
    contracts = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(-1, R.drawable.illus_contracts_inactive_375)
    ),
    couple_highfive = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_couple_highfive_active_375, -1)
    ),
    couple_pictureframe = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_couple_pictureframe_active_375, -1)
    ),
    crutches = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_crutches_active_375, -1)
    ),
    damaged_house = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_damaged_house_active_375, -1)
    ),
    damaged_pipe = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_damaged_pipe_active_375, -1)
    ),
    deed_key_legal = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_deed_key_legal_active_375, -1)
    ),
    device_switch = CocoIllustration(
        IllustrationState(R.drawable.illus_device_switch_active_192, -1),
        IllustrationState(R.drawable.illus_device_switch_active_375, -1)
    ),
    devicescard = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_devicescard_active_375, -1)
    ),
    drumbo_coin = CocoIllustration(
        IllustrationState(R.drawable.illus_drumbo_coin_active_192, -1),
        IllustrationState.undefined
    ),
    drumbo_graph = CocoIllustration(
        IllustrationState(R.drawable.illus_drumbo_graph_active_192, -1),
        IllustrationState(R.drawable.illus_drumbo_graph_active_375, -1)
    ),
    envelope_sent = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_envelope_sent_active_375, -1)
    ),
    error = CocoIllustration(
        IllustrationState(R.drawable.illus_error_active_192, -1),
        IllustrationState(R.drawable.illus_error_active_375, -1)
    ),
    error_biometric = CocoIllustration(
        IllustrationState(R.drawable.illus_error_biometric_active_192, -1),
        IllustrationState(R.drawable.illus_error_biometric_active_375, -1)
    ),
    female_books_cap = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_female_books_cap_active_375, -1)
    ),
    female_calender_coin = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_female_calender_coin_active_375, -1)
    ),
    female_coffee = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_female_coffee_active_375, -1)
    ),
    female_computer = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_female_computer_active_375, -1)
    ),
    female_picture = CocoIllustration(
        IllustrationState.undefined,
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
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_femalequestion_active_375, -1)
    ),
    folder = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(-1, R.drawable.illus_folder_inactive_375)
    ),
    global_invest = CocoIllustration(
        IllustrationState(R.drawable.illus_global_invest_active_192, -1),
        IllustrationState.undefined
    ),
    globepin = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_globepin_active_375, -1)
    ),
    gold_bar_graph = CocoIllustration(
        IllustrationState(R.drawable.illus_gold_bar_graph_active_192, -1),
        IllustrationState.undefined
    ),
    graphmagnify = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_graphmagnify_active_375, -1)
    ),
    hammer_broken_window = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_hammer_broken_window_active_375, -1)
    ),
    hand_money = CocoIllustration(
        IllustrationState(R.drawable.illus_hand_money_active_192, -1),
        IllustrationState.undefined
    ),
    handshake = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_handshake_active_375, -1)
    ),
    handshakelegal = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_handshakelegal_active_375, -1)
    ),
    happy = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_happy_active_375, -1)
    ),
    hourglass = CocoIllustration(
        IllustrationState(R.drawable.illus_hourglass_active_192, -1),
        IllustrationState(R.drawable.illus_hourglass_active_375, -1)
    ),
    house = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_house_active_375, -1)
    ),
    house_calender_coin = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_house_calender_coin_active_375, -1)
    ),
    house_city = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_house_city_active_375, -1)
    ),
    house_coin = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_house_coin_active_375, -1)
    ),
    house_error = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState.undefined
    ),
    inboxdocuments = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_inboxdocuments_active_375, -1)
    ),
    inboxempty = CocoIllustration(
        IllustrationState(R.drawable.illus_inboxempty_active_192, -1),
        IllustrationState(R.drawable.illus_inboxempty_active_375, R.drawable.illus_inboxempty_inactive_375)
    ),
    infocircle = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_infocircle_active_375, -1)
    ),
    invoice = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_invoice_active_375, -1)
    ),
    key_sofa = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_key_sofa_active_375, -1)
    ),
    laptoppassword = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_laptoppassword_active_375, -1)
    ),
    lightbulb_documents = CocoIllustration(
        IllustrationState(R.drawable.illus_lightbulb_documents_active_192, -1),
        IllustrationState.undefined
    ),
    lightning_house = CocoIllustration(
        IllustrationState.undefined,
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
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_location_active_375, R.drawable.illus_location_inactive_375)
    ),
    lock = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_lock_active_375, -1)
    ),
    lock_biometric = CocoIllustration(
        IllustrationState(R.drawable.illus_lock_biometric_active_192, -1),
        IllustrationState(R.drawable.illus_lock_biometric_active_375, -1)
    ),
    login_temporary_locked_24h = CocoIllustration(
        IllustrationState(R.drawable.illus_login_temporary_locked_24h_active_192, -1),
        IllustrationState(R.drawable.illus_login_temporary_locked_24h_active_375, -1)
    ),
    login_temporary_locked_2h = CocoIllustration(
        IllustrationState(R.drawable.illus_login_temporary_locked_2h_active_192, -1),
        IllustrationState(R.drawable.illus_login_temporary_locked_2h_active_375, -1)
    ),
    malerelaxing = CocoIllustration(
        IllustrationState(R.drawable.illus_malerelaxing_active_192, -1),
        IllustrationState(R.drawable.illus_malerelaxing_active_375, -1)
    ),
    man_with_thoughts = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_man_with_thoughts_active_375, -1)
    ),
    medication = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_medication_active_375, -1)
    ),
    microphone = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_microphone_active_375, -1)
    ),
    mobile_connection_error = CocoIllustration(
        IllustrationState(R.drawable.illus_mobile_connection_error_active_192, -1),
        IllustrationState(R.drawable.illus_mobile_connection_error_active_375, -1)
    ),
    multibankingcouple = CocoIllustration(
        IllustrationState(R.drawable.illus_multibankingcouple_active_192, -1),
        IllustrationState(R.drawable.illus_multibankingcouple_active_375, -1)
    ),
    multibankinggroup = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_multibankinggroup_active_375, -1)
    ),
    multibankingmissing = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_multibankingmissing_active_375, -1)
    ),
    newspaper_male = CocoIllustration(
        IllustrationState(R.drawable.illus_newspaper_male_active_192, -1),
        IllustrationState.undefined
    ),
    no_house = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_no_house_active_375, -1)
    ),
    old_couple_highfive = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_old_couple_highfive_active_375, -1)
    ),
    paper_hand = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_paper_hand_active_375, -1)
    ),
    pause = CocoIllustration(
        IllustrationState(R.drawable.illus_pause_active_192, -1),
        IllustrationState.undefined
    ),
    photoscan_hand = CocoIllustration(
        IllustrationState(R.drawable.illus_photoscan_hand_active_192, -1),
        IllustrationState(R.drawable.illus_photoscan_hand_active_375, -1)
    ),
    phototan = CocoIllustration(
        IllustrationState(R.drawable.illus_phototan_active_192, -1),
        IllustrationState(R.drawable.illus_phototan_active_375, -1)
    ),
    piechartgraph = CocoIllustration(
        IllustrationState(R.drawable.illus_piechart_graph_active_192, -1),
        IllustrationState(R.drawable.illus_piechart_graph_active_375, -1)
    ),
    piecharthandawardmoney = CocoIllustration(
        IllustrationState(R.drawable.illus_piechartgraph_active_192, -1),
        IllustrationState(R.drawable.illus_piechartgraph_active_375, -1)
    ),
    piegybankcoin = CocoIllustration(
        IllustrationState(R.drawable.illus_piggybankcoin_active_192, -1),
        IllustrationState(R.drawable.illus_piggybankcoin_active_375, -1)
    ),
    piggybankgraph = CocoIllustration(
        IllustrationState(R.drawable.illus_piggybankgraph_active_192, -1),
        IllustrationState(R.drawable.illus_piggybankgraph_active_375, -1)
    ),
    piggybankweb = CocoIllustration(
        IllustrationState(R.drawable.illus_piggybankweb_active_192, -1),
        IllustrationState.undefined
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
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_search_active_375, R.drawable.illus_search_inactive_375)
    ),
    shieldcheckmark = CocoIllustration(
        IllustrationState(R.drawable.illus_shieldcheckmark_active_192, -1),
        IllustrationState(R.drawable.illus_shieldcheckmark_active_375, -1)
    ),
    shiny_bike = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_shiny_bike_active_375, -1)
    ),
    shop = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_shop_active_375, -1)
    ),
    sick_on_the_journey = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_sick_on_the_journey_active_375, -1)
    ),
    sick_woman_closed_umbrella = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_sick_woman_closed_umbrella_active_375, -1)
    ),
    sick_woman_open_umbrella = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_sick_woman_open_umbrella_active_375, -1)
    ),
    slider_bars = CocoIllustration(
        IllustrationState(R.drawable.illus_slider_bars_active_192, -1),
        IllustrationState(R.drawable.illus_slider_bars_active_375, R.drawable.illus_slider_bars_inactive_375)
    ),
    smartphone = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_smartphone_active_375, R.drawable.illus_smartphone_inactive_375)
    ),
    smartphone_select = CocoIllustration(
        IllustrationState(R.drawable.illus_smartphone_select_active_192, R.drawable.illus_smartphone_select_inactive_192),
        IllustrationState(R.drawable.illus_smartphone_select_active_375, R.drawable.illus_smartphone_select_inactive_375)
    ),
    smartphonecheckmark = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_smartphonecheckmark_active_375, -1)
    ),
    snowflake_attention = CocoIllustration(
        IllustrationState(R.drawable.illus_snowflake_attention_active_192, -1),
        IllustrationState(R.drawable.illus_snowflake_attention_active_375, -1)
    ),
    sprout_chart = CocoIllustration(
        IllustrationState(R.drawable.illus_sprout_chart_active_192, -1),
        IllustrationState(R.drawable.illus_sprout_chart_active_375, -1)
    ),
    star = CocoIllustration(
        IllustrationState(R.drawable.illus_star_active_192, -1),
        IllustrationState(R.drawable.illus_star_active_375, -1)
    ),
    trees = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_trees_active_375, -1)
    ),
    vault_stocks_graph = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_vault_stocks_graph_active_375, -1)
    ),
    vaultstocks = CocoIllustration(
        IllustrationState(R.drawable.illus_vaultstocks_active_192, R.drawable.illus_vaultstocks_inactive_192),
        IllustrationState(R.drawable.illus_vaultstocks_active_375, R.drawable.illus_vaultstocks_inactive_375),
    ),
    videochat_id = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_videochat_id_active_375, -1)
    ),
    walletweb = CocoIllustration(
        IllustrationState(R.drawable.illus_walletweb_active_192, -1),
        IllustrationState.undefined
    ),
    wateringcanplant = CocoIllustration(
        IllustrationState(R.drawable.illus_wateringcanplant_active_192, -1),
        IllustrationState(R.drawable.illus_wateringcanplant_active_375, R.drawable.illus_wateringcanplant_inactive_375)
    ),
    wheelchair = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_wheelchair_active_375, -1)
    ),
    wrench_gear = CocoIllustration(
        IllustrationState.undefined,
        IllustrationState(R.drawable.illus_wrench_gear_active_375, -1)
    ),
    wrench_machine = CocoIllustration(
        IllustrationState(R.drawable.illus_wrench_machine_active_192, -1),
        IllustrationState(R.drawable.illus_wrench_machine_active_375, -1)
    )
)
