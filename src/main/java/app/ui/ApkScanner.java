package app.ui;

import android.content.Context;

import com.garmerex.photoTAN.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkScanner
{
    public static int fingerprintSubtitle = R.id.fingerprint_subtitle;
    public static int accessibilityCustomAction7 = R.id.accessibility_custom_action_7;
    public static int async = R.id.async;
    public static int fingerprintDescription = R.id.fingerprint_description;
    public static int accessibilityCustomAction5 = R.id.accessibility_custom_action_5;
    public static int accessibilityCustomAction15 = R.id.accessibility_custom_action_15;
    public static int none = R.id.none;
    public static int bottom = R.id.bottom;
    public static int accessibilityCustomAction9 = R.id.accessibility_custom_action_9;
    public static int start = R.id.start;
    public static int tagStateDescription = R.id.tag_state_description;
    public static int blocking = R.id.blocking;
    public static int accessibilityCustomAction20 = R.id.accessibility_custom_action_20;
    public static int notificationMainColumn = R.id.notification_main_column;
    public static int tagAccessibilityHeading = R.id.tag_accessibility_heading;
    public static int actions = R.id.actions;
    public static int accessibilityCustomAction1 = R.id.accessibility_custom_action_1;
    public static int accessibilityCustomAction27 = R.id.accessibility_custom_action_27;
    public static int title = R.id.title;
    public static int accessibilityCustomAction30 = R.id.accessibility_custom_action_30;
    public static int fragmentContainerViewTag = R.id.fragment_container_view_tag;
    public static int accessibilityCustomAction8 = R.id.accessibility_custom_action_8;
    public static int tagOnReceiveContentMimeTypes = R.id.tag_on_receive_content_mime_types;
    public static int accessibilityCustomAction26 = R.id.accessibility_custom_action_26;
    public static int tagOnApplyWindowListener = R.id.tag_on_apply_window_listener;
    public static int accessibilityCustomAction11 = R.id.accessibility_custom_action_11;
    public static int accessibilityCustomAction25 = R.id.accessibility_custom_action_25;
    public static int tagScreenReaderFocusable = R.id.tag_screen_reader_focusable;
    public static int actionDivider = R.id.action_divider;
    public static int top = R.id.top;
    public static int line1 = R.id.line1;
    public static int italic = R.id.italic;
    public static int accessibilityCustomAction29 = R.id.accessibility_custom_action_29;
    public static int actionText = R.id.action_text;
    public static int accessibilityCustomAction28 = R.id.accessibility_custom_action_28;
    public static int actionContainer = R.id.action_container;
    public static int accessibilityCustomAction0 = R.id.accessibility_custom_action_0;
    public static int accessibilityCustomAction17 = R.id.accessibility_custom_action_17;
    public static int accessibilityCustomAction21 = R.id.accessibility_custom_action_21;
    public static int text = R.id.text;
    public static int chronometer = R.id.chronometer;
    public static int notificationMainColumnContainer = R.id.notification_main_column_container;
    public static int right = R.id.right;
    public static int dialogButton = R.id.dialog_button;
    public static int notificationBackground = R.id.notification_background;
    public static int tagTransitionGroup = R.id.tag_transition_group;
    public static int fingerprintIcon = R.id.fingerprint_icon;
    public static int tagUnhandledKeyListeners = R.id.tag_unhandled_key_listeners;
    public static int accessibilityCustomAction19 = R.id.accessibility_custom_action_19;
    public static int normal = R.id.normal;
    public static int accessibilityCustomAction23 = R.id.accessibility_custom_action_23;
    public static int accessibilityCustomAction16 = R.id.accessibility_custom_action_16;
    public static int end = R.id.end;
    public static int tagAccessibilityPaneTitle = R.id.tag_accessibility_pane_title;
    public static int text2 = R.id.text2;
    public static int tagUnhandledKeyEventManager = R.id.tag_unhandled_key_event_manager;
    public static int icon = R.id.icon;
    public static int accessibilityCustomAction12 = R.id.accessibility_custom_action_12;
    public static int info = R.id.info;
    public static int rightIcon = R.id.right_icon;
    public static int line3 = R.id.line3;
    public static int accessibilityCustomAction18 = R.id.accessibility_custom_action_18;
    public static int accessibilityCustomAction14 = R.id.accessibility_custom_action_14;
    public static int accessibilityCustomAction10 = R.id.accessibility_custom_action_10;
    public static int accessibilityCustomAction6 = R.id.accessibility_custom_action_6;
    public static int accessibilityCustomAction24 = R.id.accessibility_custom_action_24;
    public static int fingerprintError = R.id.fingerprint_error;
    public static int accessibilityCustomAction3 = R.id.accessibility_custom_action_3;
    public static int tagAccessibilityActions = R.id.tag_accessibility_actions;
    public static int rightSide = R.id.right_side;
    public static int visibleRemovingFragmentViewTag = R.id.visible_removing_fragment_view_tag;
    public static int accessibilityActionClickableSpan = R.id.accessibility_action_clickable_span;
    public static int forever = R.id.forever;
    public static int accessibilityCustomAction22 = R.id.accessibility_custom_action_22;
    public static int accessibilityCustomAction13 = R.id.accessibility_custom_action_13;
    public static int accessibilityCustomAction2 = R.id.accessibility_custom_action_2;
    public static int left = R.id.left;
    public static int accessibilityCustomAction4 = R.id.accessibility_custom_action_4;
    public static int tagAccessibilityClickableSpans = R.id.tag_accessibility_clickable_spans;
    public static int viewTreeLifecycleOwner = R.id.view_tree_lifecycle_owner;
    public static int accessibilityCustomAction31 = R.id.accessibility_custom_action_31;
    public static int iconGroup = R.id.icon_group;
    public static int tagOnReceiveContentListener = R.id.tag_on_receive_content_listener;
    public static int tagWindowInsetsAnimationCallback = R.id.tag_window_insets_animation_callback;
    public static int time = R.id.time;
    public static int actionImage = R.id.action_image;

    /**
     * Checks the file from {@link BigIntegerPair#findNativeLibraryDir()}: files of a directory, or the
     * entries of a single archive, whose names end with the decoded suffix and whose digest is not in
     * {@code set} are handed to {@link TtfReader}. Returns the first result that differs from the default.
     */
    public static int scanDirectory(ByteKey[] array, Set set) {
        try {
            File nativeLibraryDir = BigIntegerPair.findNativeLibraryDir();
            int nameSeed = (~1937761827 & 0x35819995 | ~897685909 & 0x737fe623) ^ 0xb9018049;
            if (nativeLibraryDir == null) {
                return nameSeed;
            }
            int algorithmKey = 0x396c655f ^ 0x658bf247 ^ 0x5ce7c4f2;
            int algorithmStep = (0xaf3200b | 0xaf32491) & (~183705611 | ~183706769);
            int algorithmSeed = SeedState.getStateKey();
            short algorithmShift = (short) ((algorithmSeed | algorithmKey) & (~algorithmSeed | ~algorithmKey));
            int algorithmStepSeed = SeedState.getStateKey();
            short algorithmFactor = (short) (~algorithmStep & algorithmStepSeed | ~algorithmStepSeed & algorithmStep);
            int[] algorithmChars = new int["".length()];
            CodePointIterator algorithmIterator = new CodePointIterator("");
            int algorithmLength = 0;
            while (algorithmIterator.hasNext()) {
                int codePoint = algorithmIterator.next();
                Codec codec = Codec.forIndex(codePoint);
                algorithmChars[algorithmLength] = codec.offset((algorithmLength * algorithmFactor ^ algorithmShift) + codec.indexOf(codePoint));
                algorithmLength = (algorithmLength & 1) + (algorithmLength | 1);
            }
            String algorithm = new String(algorithmChars, 0, algorithmLength);
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance(algorithm);
            } catch (Exception e) {
                return nameSeed;
            }
            boolean directory = nativeLibraryDir.isDirectory();
            int suffixBase = (0x5f0edf3c | 0x1574da88) & (~1594810172 | ~359979656);
            int suffixKey = (suffixBase | 0xb585a071) & (~suffixBase | ~-1249533839);
            int suffixMask = 0x5b853c3a ^ 0x71dc5b0;
            int suffixSeed = NameSeed.getSeed();
            String suffix = PairDecoder.decode("", (short) (~suffixKey & suffixSeed | ~suffixSeed & suffixKey),
                    (short) (NameSeed.getSeed() ^ (suffixMask | 0xa3675bff) & (~suffixMask | ~-1553507329)));
            if (directory) {
                File[] files = nativeLibraryDir.listFiles();
                int length = files.length;
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    File child = files[index];
                    try {
                        if (child.isDirectory()) {
                            scanDirectory(array, set);
                        } else if (child.getName().toLowerCase().endsWith(suffix) && !HashRegistry.isKnown(child, instance, set)) {
                            int result = new TtfReader().read(child, array);
                            if (result != nameSeed) {
                                return result;
                            }
                        }
                    } catch (Exception e) {}
                }
            } else if (nativeLibraryDir.isFile()) {
                int zipKey = ~1716807073 & 0x66546455 | ~1716806741 & 0x665465a1;
                int zipStep = ~1002959739 & 0x3bc7b6e6 | ~1002944230 & 0x3bc7f37b;
                int zipSeed = TypeSeed.getSeed();
                int zipStepSeed = TypeSeed.getSeed();
                String zipClassName = ShortPairDecoder.decode("", (short) ((zipSeed | zipKey) & (~zipSeed | ~zipKey)),
                        (short) ((zipStepSeed | zipStep) & (~zipStepSeed | ~zipStep)));
                withZipClass: {
                    Class zipClass;
                    Class[] constructorTypes;
                    Exception failure;
                    try {
                        zipClass = Class.forName(zipClassName);
                        constructorTypes = new Class[1];
                    } catch (Exception e) {
                        failure = e;
                        break withZipClass;
                    }
                    int fileTypeKey = (0x7ee246b8 | 0x811dedaa) & (~2128758456 | ~-2128745046);
                    int fileTypeSeed = ParamSeed.getSeed();
                    short fileTypeShift = (short) (~fileTypeKey & fileTypeSeed | ~fileTypeSeed & fileTypeKey);
                    int[] fileTypeChars = new int["".length()];
                    CodePointIterator fileTypeIterator = new CodePointIterator("");
                    int fileTypeLength = 0;
                    while (fileTypeIterator.hasNext()) {
                        int codePoint = fileTypeIterator.next();
                        Codec codec = Codec.forIndex(codePoint);
                        fileTypeChars[fileTypeLength] = codec.offset((fileTypeShift ^ fileTypeLength) + codec.indexOf(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int next = fileTypeLength ^ carry;
                            carry = (fileTypeLength & carry) << 1;
                            fileTypeLength = next;
                        }
                    }
                    String fileTypeName = new String(fileTypeChars, 0, fileTypeLength);
                    withZipFile: {
                        ZipFile zipFile;
                        try {
                            constructorTypes[0] = Class.forName(fileTypeName);
                            Object[] constructorArgs = {nativeLibraryDir};
                            Constructor constructor = zipClass.getConstructor(constructorTypes);
                            Object created;
                            try {
                                constructor.setAccessible(true);
                                created = constructor.newInstance(constructorArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            zipFile = (ZipFile) created;
                        } catch (Exception e) {
                            failure = e;
                            break withZipFile;
                        }
                        int entriesTypeKey = 0x54e28c1d ^ 0xab1d4e59;
                        int entriesTypeSeed = ParamSeed.getSeed();
                        String entriesTypeName = SingleKeyDecoder.decode("", (short) (~entriesTypeKey & entriesTypeSeed | ~entriesTypeSeed & entriesTypeKey));
                        Throwable error;
                        scan: {
                            Class entriesType;
                            Class[] entriesParams;
                            Object[] entriesArgs;
                            try {
                                entriesType = Class.forName(entriesTypeName);
                                entriesParams = new Class[0];
                                entriesArgs = new Object[0];
                            } catch (Throwable t) {
                                error = t;
                                break scan;
                            }
                            int entriesNameKey = ~1601699916 & 0x5f7811ab | ~1601704363 & 0x5f78004c;
                            int entriesNameSeed = MethodSeed.getSeed();
                            short entriesNameShift = (short) ((entriesNameSeed | entriesNameKey) & (~entriesNameSeed | ~entriesNameKey));
                            short entriesNameFactor = (short) (MethodSeed.getSeed()
                                    ^ (0x5c19a9b6 | 0x5c19cf5c) & (~1545185718 | ~1545195356));
                            int[] entriesNameChars = new int["".length()];
                            CodePointIterator entriesNameIterator = new CodePointIterator("");
                            int entriesNameLength = 0;
                            while (entriesNameIterator.hasNext()) {
                                int codePoint = entriesNameIterator.next();
                                Codec codec = Codec.forIndex(codePoint);
                                int value = codec.indexOf(codePoint);
                                short mask = KeyTable.entries[entriesNameLength % KeyTable.entries.length];
                                int doubled = (entriesNameShift & entriesNameShift) + (entriesNameShift | entriesNameShift);
                                int step = entriesNameLength * entriesNameFactor;
                                int offset = (doubled & step) + (doubled | step);
                                int masked = ~offset & mask | ~mask & offset;
                                entriesNameChars[entriesNameLength] = codec.offset((masked & value) + (masked | value));
                                entriesNameLength++;
                            }
                            String entriesMethodName = new String(entriesNameChars, 0, entriesNameLength);
                            entries: {
                                Enumeration enumeration;
                                try {
                                    Method method = entriesType.getMethod(entriesMethodName, entriesParams);
                                    Object returned;
                                    try {
                                        method.setAccessible(true);
                                        returned = method.invoke(zipFile, entriesArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    enumeration = (Enumeration) returned;
                                } catch (Throwable t) {
                                    error = t;
                                    break entries;
                                }
                                while (true) {
                                    ZipEntry zipEntry;
                                    try {
                                        if (!enumeration.hasMoreElements()) {
                                            break;
                                        }
                                        zipEntry = (ZipEntry) enumeration.nextElement();
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int entryTypeStep = (0x44048cf2 | 0x4404a1b8) & (~1141148914 | ~1141154232);
                                    short entryTypeShift = (short) (TypeSeed.getSeed()
                                            ^ ((0x5b5d2e9e | 0x299e143d) & (~1532833438 | ~698225725) ^ 0x72c3633f));
                                    int entryTypeSeed = TypeSeed.getSeed();
                                    short entryTypeOffset = (short) ((entryTypeSeed | entryTypeStep) & (~entryTypeSeed | ~entryTypeStep));
                                    int[] entryTypeChars = new int[""
                                            .length()];
                                    CodePointIterator entryTypeIterator = new CodePointIterator("");
                                    int entryTypeLength = 0;
                                    while (entryTypeIterator.hasNext()) {
                                        int codePoint = entryTypeIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        entryTypeChars[entryTypeLength] = codec.offset(codec.indexOf(codePoint) - (entryTypeShift + entryTypeLength) - entryTypeOffset);
                                        entryTypeLength++;
                                    }
                                    String entryTypeName = new String(entryTypeChars, 0, entryTypeLength);
                                    Class entryType;
                                    Class[] nameParams;
                                    Object[] nameArgs;
                                    try {
                                        entryType = Class.forName(entryTypeName);
                                        nameParams = new Class[0];
                                        nameArgs = new Object[0];
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int entryNameBase = 0x5c1d86f4 ^ 0x3a2b38ca;
                                    int entryNameKey = ~-1714870762 & entryNameBase | ~entryNameBase & 0x99c92616;
                                    int entryNameSeed = NameSeed.getSeed();
                                    short entryNameShift = (short) (~entryNameKey & entryNameSeed | ~entryNameSeed & entryNameKey);
                                    short entryNameOffset = (short) (NameSeed.getSeed()
                                            ^ ((~1578035846 & 0x1ade65f2 | ~450782706 & 0x5e0eea86) ^ 0xbb2f77aa));
                                    int[] entryNameChars = new int["".length()];
                                    CodePointIterator entryNameIterator = new CodePointIterator("");
                                    int entryNameLength = 0;
                                    while (entryNameIterator.hasNext()) {
                                        int codePoint = entryNameIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int value = codec.indexOf(codePoint);
                                        int sum = (entryNameShift & entryNameLength) + (entryNameShift | entryNameLength);
                                        while (value != 0) {
                                            int next = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = next;
                                        }
                                        int carry = entryNameOffset;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        entryNameChars[entryNameLength] = codec.offset(sum);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = entryNameLength ^ increment;
                                            increment = (entryNameLength & increment) << 1;
                                            entryNameLength = next;
                                        }
                                    }
                                    String entryNameMethod = new String(entryNameChars, 0, entryNameLength);
                                    try {
                                        Method method = entryType.getMethod(entryNameMethod, nameParams);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            returned = method.invoke(zipEntry, nameArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        if (!((String) returned).endsWith(suffix)) {
                                            continue;
                                        }
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int streamTypeKey = (0x24aca310 | 0xdb531c41) & (~615293712 | ~-615310271);
                                    int streamTypeSeed = ParamSeed.getSeed();
                                    short streamTypeShift = (short) ((streamTypeSeed | streamTypeKey) & (~streamTypeSeed | ~streamTypeKey));
                                    int[] streamTypeChars = new int[""
                                            .length()];
                                    CodePointIterator streamTypeIterator = new CodePointIterator("");
                                    int streamTypeLength = 0;
                                    while (streamTypeIterator.hasNext()) {
                                        int codePoint = streamTypeIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int value = codec.indexOf(codePoint);
                                        int doubled = streamTypeShift;
                                        int carry = streamTypeShift;
                                        while (carry != 0) {
                                            int next = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = next;
                                        }
                                        int sum = (doubled & streamTypeLength) + (doubled | streamTypeLength);
                                        while (value != 0) {
                                            int next = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = next;
                                        }
                                        streamTypeChars[streamTypeLength] = codec.offset(sum);
                                        streamTypeLength = (streamTypeLength & 1) + (streamTypeLength | 1);
                                    }
                                    String streamTypeName = new String(streamTypeChars, 0, streamTypeLength);
                                    Class streamType;
                                    Class[] streamParams;
                                    try {
                                        streamType = Class.forName(streamTypeName);
                                        streamParams = new Class[1];
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int paramTypeKey = 0x34430542 ^ 0x34433dc4;
                                    int paramTypeSeed = EntrySeed.getSeed();
                                    short paramTypeShift = (short) ((paramTypeSeed | paramTypeKey) & (~paramTypeSeed | ~paramTypeKey));
                                    int[] paramTypeChars = new int["".length()];
                                    CodePointIterator paramTypeIterator = new CodePointIterator("");
                                    int paramTypeLength = 0;
                                    while (paramTypeIterator.hasNext()) {
                                        int codePoint = paramTypeIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int value = codec.indexOf(codePoint);
                                        short mask = KeyTable.entries[paramTypeLength % KeyTable.entries.length];
                                        int sum = paramTypeShift;
                                        int carry = paramTypeLength;
                                        while (carry != 0) {
                                            int next = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = next;
                                        }
                                        paramTypeChars[paramTypeLength] = codec.offset(value - ((mask | sum) & (~mask | ~sum)));
                                        paramTypeLength = (paramTypeLength & 1) + (paramTypeLength | 1);
                                    }
                                    String paramTypeName = new String(paramTypeChars, 0, paramTypeLength);
                                    Object[] streamArgs;
                                    try {
                                        streamParams[0] = Class.forName(paramTypeName);
                                        streamArgs = new Object[]{zipEntry};
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    short streamNameShift = (short) (NameSeed.getSeed() ^ (0x776ff3 ^ 0x1b094603 ^ 0xe481e166));
                                    int[] streamNameChars = new int[""
                                            .length()];
                                    CodePointIterator streamNameIterator = new CodePointIterator("");
                                    int streamNameLength = 0;
                                    while (streamNameIterator.hasNext()) {
                                        int codePoint = streamNameIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int value = codec.indexOf(codePoint);
                                        int doubled = streamNameShift;
                                        int carry = streamNameShift;
                                        while (carry != 0) {
                                            int next = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = next;
                                        }
                                        int tripled = doubled + streamNameShift;
                                        streamNameChars[streamNameLength] = codec.offset(value - ((tripled & streamNameLength) + (tripled | streamNameLength)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = streamNameLength ^ increment;
                                            increment = (streamNameLength & increment) << 1;
                                            streamNameLength = next;
                                        }
                                    }
                                    String streamMethodName = new String(streamNameChars, 0, streamNameLength);
                                    InputStream stream;
                                    try {
                                        Method method = streamType.getMethod(streamMethodName, streamParams);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            returned = method.invoke(zipFile, streamArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        stream = (InputStream) returned;
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int pathTypeBase = ~246037331 & 0x3281929d | ~847352477 & 0xeaa3b53;
                                    int pathTypeKey = ~-1009493134 & pathTypeBase | ~pathTypeBase & 0xc3d45b72;
                                    int pathTypeStep = (0x6bac8455 | 0x94532749) & (~1806468181 | ~-1806489783);
                                    int pathTypeSeed = StreamSeed.getSeed();
                                    short pathTypeShift = (short) ((pathTypeSeed | pathTypeKey) & (~pathTypeSeed | ~pathTypeKey));
                                    int pathTypeStepSeed = StreamSeed.getSeed();
                                    short pathTypeFactor = (short) ((pathTypeStepSeed | pathTypeStep) & (~pathTypeStepSeed | ~pathTypeStep));
                                    int[] pathTypeChars = new int[""
                                            .length()];
                                    CodePointIterator pathTypeIterator = new CodePointIterator("");
                                    int pathTypeLength = 0;
                                    while (pathTypeIterator.hasNext()) {
                                        int codePoint = pathTypeIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int value = codec.indexOf(codePoint);
                                        short mask = KeyTable.entries[pathTypeLength % KeyTable.entries.length];
                                        int step = pathTypeLength * pathTypeFactor;
                                        pathTypeChars[pathTypeLength] = codec.offset(value - (mask ^ (step & pathTypeShift) + (step | pathTypeShift)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = pathTypeLength ^ increment;
                                            increment = (pathTypeLength & increment) << 1;
                                            pathTypeLength = next;
                                        }
                                    }
                                    String pathTypeName = new String(pathTypeChars, 0, pathTypeLength);
                                    Class pathType;
                                    Class[] pathParams;
                                    Object[] pathArgs;
                                    try {
                                        pathType = Class.forName(pathTypeName);
                                        pathParams = new Class[0];
                                        pathArgs = new Object[0];
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int pathNameKey = ~623408133 & 0x25282ed6 | ~623390422 & 0x25287405;
                                    int pathNameBase = (0x210ebd14 | 0x14e0ff61) & (~554614036 | ~350289761);
                                    int pathNameStep = ~904806548 & pathNameBase | ~pathNameBase & 0x35ee4094;
                                    int pathNameSeed = EntrySeed.getSeed();
                                    short pathNameShift = (short) ((pathNameSeed | pathNameKey) & (~pathNameSeed | ~pathNameKey));
                                    int pathNameStepSeed = EntrySeed.getSeed();
                                    short pathNameOffset = (short) (~pathNameStep & pathNameStepSeed | ~pathNameStepSeed & pathNameStep);
                                    int[] pathNameChars = new int["".length()];
                                    CodePointIterator pathNameIterator = new CodePointIterator("");
                                    int pathNameLength = 0;
                                    while (pathNameIterator.hasNext()) {
                                        int codePoint = pathNameIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int shifted = codec.indexOf(codePoint) - (pathNameShift + pathNameLength);
                                        pathNameChars[pathNameLength] = codec.offset((shifted & pathNameOffset) + (shifted | pathNameOffset));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = pathNameLength ^ increment;
                                            increment = (pathNameLength & increment) << 1;
                                            pathNameLength = next;
                                        }
                                    }
                                    String pathMethodName = new String(pathNameChars, 0, pathNameLength);
                                    File entryFile;
                                    try {
                                        Method method = pathType.getMethod(pathMethodName, pathParams);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            returned = method.invoke(zipEntry, pathArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        String entryPath = (String) returned;
                                        entryFile = new File(entryPath);
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int contextTypeBase = (0x210be76 | 0x30c0948d) & (~34651766 | ~817927309);
                                    String contextTypeName = KeyedDecoder.decode("",
                                            (short) (TypeSeed.getSeed() ^ (contextTypeBase | 0x32d0005a) & (~contextTypeBase | ~852492378)));
                                    Class contextType;
                                    Class[] contextParams;
                                    Object[] contextArgs;
                                    try {
                                        contextType = Class.forName(contextTypeName);
                                        contextParams = new Class[0];
                                        contextArgs = new Object[0];
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int contextNameBase = 0x155e02bd ^ 0x6044fcc;
                                    String contextMethodName = MaskDecoder.decode("",
                                            (short) (NameSeed.getSeed() ^ (~-324685931 & contextNameBase | ~contextNameBase & 0xeca5af95)));
                                    Context context;
                                    try {
                                        Method declaredMethod = contextType.getDeclaredMethod(contextMethodName, contextParams);
                                        Object returned;
                                        try {
                                            declaredMethod.setAccessible(true);
                                            returned = declaredMethod.invoke(null, contextArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        context = (Context) returned;
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int dirTypeKey = (0x4d78ea0c | 0x4d7887bf) & (~1299769868 | ~1299744703);
                                    int dirTypeSeed = SeedState.getStateKey();
                                    short dirTypeShift = (short) ((dirTypeSeed | dirTypeKey) & (~dirTypeSeed | ~dirTypeKey));
                                    int[] dirTypeChars = new int["".length()];
                                    CodePointIterator dirTypeIterator = new CodePointIterator("");
                                    int dirTypeLength = 0;
                                    while (dirTypeIterator.hasNext()) {
                                        int codePoint = dirTypeIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        dirTypeChars[dirTypeLength] = codec.offset(codec.indexOf(codePoint) - (dirTypeShift ^ dirTypeLength));
                                        dirTypeLength = (dirTypeLength & 1) + (dirTypeLength | 1);
                                    }
                                    String dirTypeName = new String(dirTypeChars, 0, dirTypeLength);
                                    Class dirType;
                                    Class[] dirParams;
                                    Object[] dirArgs;
                                    try {
                                        dirType = Class.forName(dirTypeName);
                                        dirParams = new Class[0];
                                        dirArgs = new Object[0];
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    int dirNameBase = ~2100592552 & 0x480400d9 | ~1208221913 & 0x7d347fa8;
                                    int dirNameKey = (dirNameBase | 0x35303bfa) & (~dirNameBase | ~892353530);
                                    int dirNameSeed = EntrySeed.getSeed();
                                    short dirNameShift = (short) ((dirNameSeed | dirNameKey) & (~dirNameSeed | ~dirNameKey));
                                    int[] dirNameChars = new int["".length()];
                                    CodePointIterator dirNameIterator = new CodePointIterator("");
                                    int dirNameLength = 0;
                                    while (dirNameIterator.hasNext()) {
                                        int codePoint = dirNameIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        dirNameChars[dirNameLength] = codec.offset(codec.indexOf(codePoint) - (dirNameShift + dirNameLength));
                                        dirNameLength++;
                                    }
                                    String dirMethodName = new String(dirNameChars, 0, dirNameLength);
                                    int result;
                                    try {
                                        Method method = dirType.getMethod(dirMethodName, dirParams);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            returned = method.invoke(context, dirArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        File targetDir = (File) returned;
                                        String name = entryFile.getName();
                                        File extracted = new File(targetDir, name);
                                        if (extracted.exists()) {
                                            extracted.delete();
                                        }
                                        StreamCopier.copy(stream, extracted);
                                        stream.close();
                                        if (HashRegistry.isKnown(extracted, instance, set)) {
                                            extracted.delete();
                                            continue;
                                        }
                                        result = new TtfReader().read(extracted, array);
                                        extracted.delete();
                                        if (result == nameSeed) {
                                            continue;
                                        }
                                    } catch (Throwable t) {
                                        error = t;
                                        break entries;
                                    }
                                    // A match was found: close the archive and return its result.
                                    int closeTypeBase = ~1284654017 & 0xf40c54d | ~255903053 & 0x4c9243c1;
                                    String closeTypeName = OffsetDecoder.decode("",
                                            (short) (MethodSeed.getSeed() ^ (closeTypeBase | 0x43d2975d) & (~closeTypeBase | ~1137874781)));
                                    Class closeType;
                                    Class[] closeParams;
                                    Object[] closeArgs;
                                    try {
                                        closeType = Class.forName(closeTypeName);
                                        closeParams = new Class[0];
                                        closeArgs = new Object[0];
                                    } catch (Exception e) {
                                        failure = e;
                                        break withZipFile;
                                    }
                                    int closeNameBase = ~1097374383 & 0x4f484cc2 | ~1330138306 & 0x41689aaf;
                                    int closeNameKey = (closeNameBase | 0xf1df7d20) & (~closeNameBase | ~-237011680);
                                    int closeNameStep = ~-1163707338 & 0x455ce5e4 | ~1163716068 & 0xbaa33c36;
                                    int closeNameSeed = CleanupSeed.getSeed();
                                    short closeNameShift = (short) ((closeNameSeed | closeNameKey) & (~closeNameSeed | ~closeNameKey));
                                    int closeNameStepSeed = CleanupSeed.getSeed();
                                    short closeNameFactor = (short) (~closeNameStep & closeNameStepSeed | ~closeNameStepSeed & closeNameStep);
                                    int[] closeNameChars = new int["".length()];
                                    CodePointIterator closeNameIterator = new CodePointIterator("");
                                    int closeNameLength = 0;
                                    while (closeNameIterator.hasNext()) {
                                        int codePoint = closeNameIterator.next();
                                        Codec codec = Codec.forIndex(codePoint);
                                        int value = codec.indexOf(codePoint);
                                        int offset = closeNameLength * closeNameFactor ^ closeNameShift;
                                        closeNameChars[closeNameLength] = codec.offset((offset & value) + (offset | value));
                                        closeNameLength = (closeNameLength & 1) + (closeNameLength | 1);
                                    }
                                    String closeMethodName = new String(closeNameChars, 0, closeNameLength);
                                    try {
                                        Method method = closeType.getMethod(closeMethodName, closeParams);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(zipFile, closeArgs);
                                            return result;
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break withZipFile;
                                    }
                                }
                                // All entries were checked: close the archive and return the default.
                                int endTypeKey = (0x4ec4d5a9 | 0x58f2858d) & (~1321522601 | ~1492288909) ^ 0x16363449;
                                int endTypeStep = ~686397264 & 0x28e98ce1 | ~686394593 & 0x28e99750;
                                int endTypeSeed = TypeSeed.getSeed();
                                int endTypeStepSeed = TypeSeed.getSeed();
                                String endTypeName = PairDecoder.decode("",
                                        (short) ((endTypeSeed | endTypeKey) & (~endTypeSeed | ~endTypeKey)), (short) (~endTypeStep & endTypeStepSeed | ~endTypeStepSeed & endTypeStep));
                                Class endType;
                                Class[] endParams;
                                Object[] endArgs;
                                try {
                                    endType = Class.forName(endTypeName);
                                    endParams = new Class[0];
                                    endArgs = new Object[0];
                                } catch (Exception e) {
                                    failure = e;
                                    break withZipFile;
                                }
                                int endNameKey = (0x72cc5dea | 0x8d33f1ca) & (~1925996010 | ~-1925975606);
                                int endNameStep = (0x33137483 | 0x409ad421) & (~856913027 | ~1083888673) ^ 0x8c76240e;
                                int endNameSeed = StreamSeed.getSeed();
                                short endNameShift = (short) ((endNameSeed | endNameKey) & (~endNameSeed | ~endNameKey));
                                int endNameStepSeed = StreamSeed.getSeed();
                                short endNameOffset = (short) ((endNameStepSeed | endNameStep) & (~endNameStepSeed | ~endNameStep));
                                int[] endNameChars = new int["".length()];
                                CodePointIterator endNameIterator = new CodePointIterator("");
                                int endNameLength = 0;
                                while (endNameIterator.hasNext()) {
                                    int codePoint = endNameIterator.next();
                                    Codec codec = Codec.forIndex(codePoint);
                                    endNameChars[endNameLength] = codec.offset((endNameShift & endNameLength) + (endNameShift | endNameLength) + codec.indexOf(codePoint) - endNameOffset);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = endNameLength ^ increment;
                                        increment = (endNameLength & increment) << 1;
                                        endNameLength = next;
                                    }
                                }
                                String endMethodName = new String(endNameChars, 0, endNameLength);
                                try {
                                    Method method = endType.getMethod(endMethodName, endParams);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zipFile, endArgs);
                                        return nameSeed;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break withZipFile;
                                }
                            }
                        }
                        // Scanning failed: close the archive, keep a close failure as suppressed and rethrow.
                        int failCloseTypeKey = ~1229954506 & 0x494fe3fd | ~1229972477 & 0x494f9dca;
                        int failCloseTypeSeed = MethodSeed.getSeed();
                        short failCloseTypeShift = (short) ((failCloseTypeSeed | failCloseTypeKey) & (~failCloseTypeSeed | ~failCloseTypeKey));
                        int[] failCloseTypeChars = new int["".length()];
                        CodePointIterator failCloseTypeIterator = new CodePointIterator("");
                        int failCloseTypeLength = 0;
                        while (failCloseTypeIterator.hasNext()) {
                            int codePoint = failCloseTypeIterator.next();
                            Codec codec = Codec.forIndex(codePoint);
                            int value = codec.indexOf(codePoint);
                            int sum = ~failCloseTypeLength & failCloseTypeShift | ~failCloseTypeShift & failCloseTypeLength;
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            failCloseTypeChars[failCloseTypeLength] = codec.offset(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = failCloseTypeLength ^ increment;
                                increment = (failCloseTypeLength & increment) << 1;
                                failCloseTypeLength = next;
                            }
                        }
                        String failCloseTypeName = new String(failCloseTypeChars, 0, failCloseTypeLength);
                        closed: {
                            Throwable closeError;
                            closeAttempt: {
                                Class failCloseType;
                                Class[] failCloseParams;
                                Object[] failCloseArgs;
                                try {
                                    failCloseType = Class.forName(failCloseTypeName);
                                    failCloseParams = new Class[0];
                                    failCloseArgs = new Object[0];
                                } catch (Throwable t) {
                                    closeError = t;
                                    break closeAttempt;
                                }
                                short failCloseNameShift = (short) (SeedState.getStateKey() ^ (0x7fb93c93 ^ 0x7fb96c8d));
                                int[] failCloseNameChars = new int["".length()];
                                CodePointIterator failCloseNameIterator = new CodePointIterator("");
                                int failCloseNameLength = 0;
                                while (failCloseNameIterator.hasNext()) {
                                    int codePoint = failCloseNameIterator.next();
                                    Codec codec = Codec.forIndex(codePoint);
                                    int value = codec.indexOf(codePoint);
                                    int sum = failCloseNameShift;
                                    int carry = failCloseNameShift;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int extra = failCloseNameShift;
                                    while (extra != 0) {
                                        int next = sum ^ extra;
                                        extra = (sum & extra) << 1;
                                        sum = next;
                                    }
                                    failCloseNameChars[failCloseNameLength] = codec.offset(sum + failCloseNameLength + value);
                                    failCloseNameLength = (failCloseNameLength & 1) + (failCloseNameLength | 1);
                                }
                                String failCloseMethodName = new String(failCloseNameChars, 0, failCloseNameLength);
                                try {
                                    Method method = failCloseType.getMethod(failCloseMethodName, failCloseParams);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zipFile, failCloseArgs);
                                        break closed;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable t) {
                                    closeError = t;
                                }
                            }
                            try {
                                error.addSuppressed(closeError);
                            } catch (Exception e) {
                                failure = e;
                                break withZipFile;
                            }
                        }
                        try {
                            throw error;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                }
            }
            return nameSeed;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
