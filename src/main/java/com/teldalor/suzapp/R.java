package com.teldalor.suzapp;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int exampleColor = 0x7f0301ab;
        public static final int exampleDimension = 0x7f0301ac;
        public static final int exampleDrawable = 0x7f0301ad;
        public static final int exampleString = 0x7f0301ae;
        public static final int fullscreenBackgroundColor = 0x7f0301fa;
        public static final int fullscreenTextColor = 0x7f0301fb;
    }

    public static final class color {
        private color() {}
        public static final int black = 0x7f050021;
        public static final int black_overlay = 0x7f050022;
        public static final int gray_400 = 0x7f050069;
        public static final int gray_600 = 0x7f05006a;
        public static final int ic_launcher_background = 0x7f05006d;
        public static final int light_blue_400 = 0x7f05006e;
        public static final int light_blue_600 = 0x7f05006f;
        public static final int light_blue_900 = 0x7f050070;
        public static final int light_blue_A200 = 0x7f050071;
        public static final int light_blue_A400 = 0x7f050072;
        public static final int purple_200 = 0x7f050256;
        public static final int purple_500 = 0x7f050257;
        public static final int purple_700 = 0x7f050258;
        public static final int suzapp_deep = 0x7f050260;
        public static final int suzapp_gray = 0x7f050261;
        public static final int suzapp_light = 0x7f050262;
        public static final int teal_200 = 0x7f050269;
        public static final int teal_700 = 0x7f05026a;
        public static final int white = 0x7f050270;
    }

    public static final class drawable {
        private drawable() {}
        public static final int arrow_right_from_bracket_solid = 0x7f070055;
        public static final int arrow_right_from_bracket_solid_hover = 0x7f070056;
        public static final int bars_solid = 0x7f070059;
        public static final int bg = 0x7f07005a;
        public static final int blank = 0x7f07005b;
        public static final int caret_right_solid = 0x7f070064;
        public static final int caret_right_solid_hover = 0x7f070065;
        public static final int chart_pie_solid = 0x7f070066;
        public static final int chart_pie_solid_hover = 0x7f070067;
        public static final int check_solid = 0x7f070068;
        public static final int chemist = 0x7f070069;
        public static final int chemist_hover = 0x7f07006a;
        public static final int circle_user_solid = 0x7f07006b;
        public static final int circle_user_solid_hover = 0x7f07006c;
        public static final int close = 0x7f07006d;
        public static final int closeblue = 0x7f07006e;
        public static final int cloud_bolt_solid = 0x7f07006f;
        public static final int designation = 0x7f070088;
        public static final int designation_hover = 0x7f070089;
        public static final int diagram_project_solid = 0x7f07008a;
        public static final int diagram_project_solid_hover = 0x7f07008b;
        public static final int downarrow = 0x7f07008c;
        public static final int edit = 0x7f07008d;
        public static final int eye_regular = 0x7f07008e;
        public static final int gauge_solid = 0x7f07008f;
        public static final int gauge_solid_hover = 0x7f070090;
        public static final int ic_launcher_foreground = 0x7f070095;
        public static final int ic_suzan_pharma_logo = 0x7f07009d;
        public static final int input_border = 0x7f07009e;
        public static final int location_dot_solid = 0x7f07009f;
        public static final int location_dot_solid_hover = 0x7f0700a0;
        public static final int location_pin_lock_solid = 0x7f0700a1;
        public static final int lock_solid = 0x7f0700a2;
        public static final int lock_solid_hover = 0x7f0700a3;
        public static final int login_background = 0x7f0700a4;
        public static final int nextcalender = 0x7f0700c2;
        public static final int pending = 0x7f0700cf;
        public static final int permission = 0x7f0700d0;
        public static final int permission_hover = 0x7f0700d1;
        public static final int precalender = 0x7f0700d2;
        public static final int role = 0x7f0700d3;
        public static final int role_hover = 0x7f0700d4;
        public static final int search = 0x7f0700d5;
        public static final int searchbar_background = 0x7f0700d6;
        public static final int splash_background = 0x7f0700d7;
        public static final int square_poll_horizontal_solid = 0x7f0700d8;
        public static final int square_poll_horizontal_solid_hover = 0x7f0700d9;
        public static final int success = 0x7f0700da;
        public static final int suzan_pharma_fabicon = 0x7f0700db;
        public static final int suzan_pharma_logo = 0x7f0700dc;
        public static final int td_border = 0x7f0700dd;
        public static final int uparrow = 0x7f0700e2;
        public static final int user_doctor_solid = 0x7f0700e3;
        public static final int user_doctor_solid_hover = 0x7f0700e4;
        public static final int user_solid = 0x7f0700e5;
        public static final int user_solid_hover = 0x7f0700e6;
        public static final int user_tie_solid = 0x7f0700e7;
        public static final int user_tie_solid_hover = 0x7f0700e8;
        public static final int users_solid = 0x7f0700e9;
        public static final int users_solid_hover = 0x7f0700ea;
        public static final int work = 0x7f0700eb;
        public static final int work_hover = 0x7f0700ec;
        public static final int xmark_solid = 0x7f0700ed;
    }

    public static final class id {
        private id() {}
        public static final int Employee = 0x7f080004;
        public static final int Locationfield = 0x7f080006;
        public static final int TravelAllowanceData = 0x7f080010;
        public static final int TravelAllowancefield = 0x7f080011;
        public static final int VisitableName = 0x7f080012;
        public static final int accept = 0x7f080014;
        public static final int action = 0x7f080036;
        public static final int actionfield = 0x7f08004b;
        public static final int amountData = 0x7f080058;
        public static final int amountField = 0x7f080059;
        public static final int amountLabel = 0x7f08005a;
        public static final int amountfield = 0x7f08005b;
        public static final int analycticsListView = 0x7f08005c;
        public static final int anniversary = 0x7f08005f;
        public static final int anniversaryData = 0x7f080060;
        public static final int anniversaryDownArrow = 0x7f080061;
        public static final int anniversaryfield = 0x7f080062;
        public static final int backButton = 0x7f08006c;
        public static final int background = 0x7f08006d;
        public static final int birthday = 0x7f080073;
        public static final int birthdayDownArrow = 0x7f080074;
        public static final int birthdayLayout = 0x7f080075;
        public static final int birthdayList = 0x7f080076;
        public static final int birthdaydata = 0x7f080077;
        public static final int birthdaymainLayout = 0x7f080078;
        public static final int bullet = 0x7f08007f;
        public static final int calendertable = 0x7f080082;
        public static final int categoryData = 0x7f080086;
        public static final int categoryfield = 0x7f080087;
        public static final int changedOnData = 0x7f080090;
        public static final int changedOnField = 0x7f080091;
        public static final int checkBox = 0x7f080092;
        public static final int chemistLocationData = 0x7f080095;
        public static final int childCipScrollView = 0x7f080096;
        public static final int childDocScrollView = 0x7f080097;
        public static final int cipDroparrow = 0x7f08009e;
        public static final int cipFormHeading = 0x7f08009f;
        public static final int cipVisit = 0x7f0800a0;
        public static final int cipVisitDetails = 0x7f0800a1;
        public static final int commonCheckBox = 0x7f0800a9;
        public static final int commonListContainer = 0x7f0800aa;
        public static final int confirmPassData = 0x7f0800ac;
        public static final int confirmPassfield = 0x7f0800ad;
        public static final int cost = 0x7f0800b7;
        public static final int costHeading = 0x7f0800b8;
        public static final int countLabel = 0x7f0800b9;
        public static final int countValue = 0x7f0800ba;
        public static final int current = 0x7f0800bc;
        public static final int dailyAllowenceData = 0x7f0800c1;
        public static final int dailyAllowencefield = 0x7f0800c2;
        public static final int dashboard = 0x7f0800c4;
        public static final int dateData = 0x7f0800c5;
        public static final int dateField = 0x7f0800c6;
        public static final int dateLabel = 0x7f0800c7;
        public static final int dateText = 0x7f0800c8;
        public static final int datefield = 0x7f0800ca;
        public static final int designationData = 0x7f0800d6;
        public static final int designationField = 0x7f0800d7;
        public static final int dobData = 0x7f0800e0;
        public static final int dobfield = 0x7f0800e1;
        public static final int docVisitDetails = 0x7f0800e2;
        public static final int doctorDroparrow = 0x7f0800e3;
        public static final int doctorFormHeading = 0x7f0800e4;
        public static final int doctorHeading = 0x7f0800e5;
        public static final int doctorLocationData = 0x7f0800e6;
        public static final int doctorName = 0x7f0800e7;
        public static final int doctorVisit = 0x7f0800e8;
        public static final int doctor_id = 0x7f0800e9;
        public static final int dojData = 0x7f0800ea;
        public static final int dojfield = 0x7f0800eb;
        public static final int downloadButton = 0x7f0800ec;
        public static final int duration = 0x7f0800f8;
        public static final int durationData = 0x7f0800f9;
        public static final int durationHeading = 0x7f0800fa;
        public static final int durationfield = 0x7f0800fb;
        public static final int editImg = 0x7f080100;
        public static final int editedByData = 0x7f080102;
        public static final int editedByField = 0x7f080103;
        public static final int email = 0x7f080107;
        public static final int emailData = 0x7f080108;
        public static final int emailfield = 0x7f080109;
        public static final int employeeData = 0x7f08010a;
        public static final int employeeLabel = 0x7f08010b;
        public static final int employeeName = 0x7f08010c;
        public static final int employeeSpinner = 0x7f08010d;
        public static final int employeefield = 0x7f08010e;
        public static final int endDate = 0x7f080110;
        public static final int endDateValue = 0x7f080111;
        public static final int fieldChangedData = 0x7f080119;
        public static final int fieldChangedField = 0x7f08011a;
        public static final int fieldDetails = 0x7f08011b;
        public static final int fieldTypeData = 0x7f08011c;
        public static final int fieldTypeField = 0x7f08011d;
        public static final int fieldWorkContainer = 0x7f08011e;
        public static final int fieldWorkDropDown = 0x7f08011f;
        public static final int fieldWorkHeading = 0x7f080120;
        public static final int filterContainer = 0x7f080125;
        public static final int first = 0x7f080126;
        public static final int forgotPassword = 0x7f080130;
        public static final int fragmentContainerView = 0x7f080131;
        public static final int fromData = 0x7f080133;
        public static final int fromField = 0x7f080134;
        public static final int headingNavBar = 0x7f080141;
        public static final int hospitalData = 0x7f080148;
        public static final int hospitalfield = 0x7f080149;
        public static final int hqData = 0x7f08014a;
        public static final int hqfield = 0x7f08014b;
        public static final int imageView = 0x7f080153;
        public static final int imageView2 = 0x7f080154;
        public static final int juniorLabel = 0x7f080162;
        public static final int juniorSpinner = 0x7f080163;
        public static final int km = 0x7f080164;
        public static final int kmHeading = 0x7f080165;
        public static final int last = 0x7f080167;
        public static final int listDetailsView = 0x7f080170;
        public static final int listName = 0x7f080172;
        public static final int locationCheckbox = 0x7f080174;
        public static final int locationData = 0x7f080175;
        public static final int locationField = 0x7f080176;
        public static final int locationId = 0x7f080177;
        public static final int locationLabel = 0x7f080178;
        public static final int locationTitle = 0x7f080179;
        public static final int loginButton = 0x7f08017a;
        public static final int logo = 0x7f08017b;
        public static final int managerField = 0x7f08017c;
        public static final int managerfield = 0x7f08017d;
        public static final int mangerData = 0x7f08017e;
        public static final int medicineLabel = 0x7f080196;
        public static final int medicine_id = 0x7f080197;
        public static final int menuBar = 0x7f080198;
        public static final int menuButton = 0x7f080199;
        public static final int menuContainer = 0x7f08019a;
        public static final int missedCallContainer = 0x7f08019e;
        public static final int mode = 0x7f08019f;
        public static final int modeHeading = 0x7f0801a0;
        public static final int monthYear = 0x7f0801a1;
        public static final int monthYearData = 0x7f0801a2;
        public static final int monthYearfield = 0x7f0801a3;
        public static final int nameData = 0x7f0801c3;
        public static final int nameField = 0x7f0801c4;
        public static final int nameLabel = 0x7f0801c5;
        public static final int nameValue = 0x7f0801c6;
        public static final int newPassData = 0x7f0801d1;
        public static final int newPassfield = 0x7f0801d2;
        public static final int next = 0x7f0801d3;
        public static final int nextMonth = 0x7f0801d4;
        public static final int noDoc = 0x7f0801d5;
        public static final int noHeading = 0x7f0801d6;
        public static final int oldPassData = 0x7f0801e0;
        public static final int oldPassfield = 0x7f0801e1;
        public static final int paginationContainer = 0x7f0801e8;
        public static final int parentScrollView = 0x7f0801ed;
        public static final int password = 0x7f0801ef;
        public static final int passwordFormHeading = 0x7f0801f0;
        public static final int passwordName = 0x7f0801f1;
        public static final int personData = 0x7f0801f7;
        public static final int personfield = 0x7f0801f8;
        public static final int phoneData = 0x7f0801f9;
        public static final int phonefield = 0x7f0801fa;
        public static final int plan = 0x7f0801fc;
        public static final int planDataid = 0x7f0801fd;
        public static final int planDrowarrow = 0x7f0801fe;
        public static final int planLayout = 0x7f0801ff;
        public static final int planMainLayout = 0x7f080200;
        public static final int previous = 0x7f080203;
        public static final int previousMonth = 0x7f080204;
        public static final int purpose = 0x7f080207;
        public static final int purposeHeading = 0x7f080208;
        public static final int qualificationData = 0x7f080209;
        public static final int qualificationField = 0x7f08020a;
        public static final int reject = 0x7f08020e;
        public static final int remarks = 0x7f08020f;
        public static final int remarksHeading = 0x7f080210;
        public static final int remarksLabel = 0x7f080211;
        public static final int reportDate = 0x7f080212;
        public static final int reportFormHeading = 0x7f080213;
        public static final int reportNextMonth = 0x7f080214;
        public static final int reportPreviousMonth = 0x7f080215;
        public static final int reportstatus = 0x7f080216;
        public static final int reportstatusHeading = 0x7f080217;
        public static final int roleData = 0x7f08021d;
        public static final int roleField = 0x7f08021e;
        public static final int rolefield = 0x7f08021f;
        public static final int searchEditText = 0x7f08022c;
        public static final int searchIcon = 0x7f08022d;
        public static final int specialityData = 0x7f08024c;
        public static final int specialityField = 0x7f08024d;
        public static final int startDate = 0x7f080259;
        public static final int startDateValue = 0x7f08025a;
        public static final int status = 0x7f080260;
        public static final int statusButton = 0x7f080261;
        public static final int statusByData = 0x7f080262;
        public static final int statusByField = 0x7f080263;
        public static final int statusDataImage = 0x7f080264;
        public static final int statusField = 0x7f080265;
        public static final int statusShow = 0x7f080266;
        public static final int statusText = 0x7f080267;
        public static final int statusfield = 0x7f080268;
        public static final int subHeading = 0x7f08026b;
        public static final int submitButton = 0x7f08026d;
        public static final int tagButton = 0x7f080271;
        public static final int targetVisit = 0x7f08027f;
        public static final int textView2 = 0x7f08028b;
        public static final int textView3 = 0x7f08028c;
        public static final int toData = 0x7f08029a;
        public static final int toField = 0x7f08029b;
        public static final int tryButton = 0x7f0802a8;
        public static final int typeData = 0x7f0802a9;
        public static final int typefield = 0x7f0802aa;
        public static final int visitDone = 0x7f0802b9;
        public static final int visitLabel = 0x7f0802ba;
        public static final int visit_id = 0x7f0802bb;
        public static final int visitableData = 0x7f0802bc;
        public static final int visitableField = 0x7f0802bd;
        public static final int visitableGroupName = 0x7f0802be;
        public static final int visitableItems = 0x7f0802bf;
        public static final int visitableRemarks = 0x7f0802c0;
        public static final int visitableTypeData = 0x7f0802c1;
        public static final int visitableTypeField = 0x7f0802c2;
        public static final int with = 0x7f0802c5;
        public static final int workData = 0x7f0802c8;
        public static final int workTypeHeading = 0x7f0802c9;
        public static final int workTypeId = 0x7f0802ca;
        public static final int workfield = 0x7f0802cb;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_main = 0x7f0b001c;
        public static final int allowance_view = 0x7f0b001d;
        public static final int call_frequency = 0x7f0b001e;
        public static final int date_filter = 0x7f0b0020;
        public static final int employee_date_filter = 0x7f0b0030;
        public static final int fieldwork_plan_group = 0x7f0b0031;
        public static final int fragment_allowance_list = 0x7f0b0032;
        public static final int fragment_change_password_form = 0x7f0b0033;
        public static final int fragment_check_box_view = 0x7f0b0034;
        public static final int fragment_chemist_form_view = 0x7f0b0035;
        public static final int fragment_chemist_tr_view = 0x7f0b0036;
        public static final int fragment_cip_form_view = 0x7f0b0037;
        public static final int fragment_cip_tr_view = 0x7f0b0038;
        public static final int fragment_cme_cost = 0x7f0b0039;
        public static final int fragment_cme_visit = 0x7f0b003a;
        public static final int fragment_common_list_view = 0x7f0b003b;
        public static final int fragment_dashboard_heading_with_menubar = 0x7f0b003c;
        public static final int fragment_dashboard_view = 0x7f0b003d;
        public static final int fragment_doctor_form = 0x7f0b003e;
        public static final int fragment_doctor_spineer = 0x7f0b003f;
        public static final int fragment_doctor_tr_view = 0x7f0b0040;
        public static final int fragment_employee_form = 0x7f0b0041;
        public static final int fragment_employee_store_location_list = 0x7f0b0042;
        public static final int fragment_employee_tr_list = 0x7f0b0043;
        public static final int fragment_fieldwork_heading = 0x7f0b0044;
        public static final int fragment_junior_spinner = 0x7f0b0045;
        public static final int fragment_location_list_view = 0x7f0b0046;
        public static final int fragment_location_spinner = 0x7f0b0047;
        public static final int fragment_login = 0x7f0b0048;
        public static final int fragment_missed_calls = 0x7f0b0049;
        public static final int fragment_notifiation_form = 0x7f0b004a;
        public static final int fragment_notifiation_tr_view = 0x7f0b004b;
        public static final int fragment_purpose = 0x7f0b004c;
        public static final int fragment_report_calender = 0x7f0b004d;
        public static final int fragment_report_status = 0x7f0b004e;
        public static final int fragment_reportfieldwork_table = 0x7f0b004f;
        public static final int fragment_single_report = 0x7f0b0050;
        public static final int fragment_splash = 0x7f0b0051;
        public static final int fragment_subheading_with_dashboardheading = 0x7f0b0052;
        public static final int fragment_transit_distance = 0x7f0b0053;
        public static final int fragment_transit_mode = 0x7f0b0054;
        public static final int fragment_view_plan_report = 0x7f0b0055;
        public static final int fragment_view_plan_tr_list = 0x7f0b0056;
        public static final int fragment_view_report_tr_view = 0x7f0b0057;
        public static final int loading = 0x7f0b0058;
        public static final int missed_call_row = 0x7f0b006b;
        public static final int no_connection = 0x7f0b008a;
        public static final int no_location_pin = 0x7f0b008b;
        public static final int pagination = 0x7f0b0092;
        public static final int single_plan = 0x7f0b0096;
        public static final int tag_location_list_view = 0x7f0b0098;
        public static final int td_textview = 0x7f0b0099;
        public static final int visit_details_for_dashboard = 0x7f0b00aa;
    }

    public static final class menu {
        private menu() {}
        public static final int main_menu = 0x7f0c0002;
        public static final int menu_item = 0x7f0c0003;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0f001c;
        public static final int dummy_button = 0x7f0f0037;
        public static final int dummy_content = 0x7f0f0038;
        public static final int hello_blank_fragment = 0x7f0f003d;
        public static final int logo = 0x7f0f0042;
    }

    public static final class style {
        private style() {}
        public static final int ThemeOverlay_SuzApp_FullscreenContainer = 0x7f1002c1;
        public static final int Theme_SuzApp = 0x7f10025d;
        public static final int Widget_Theme_SuzApp_ButtonBar_Fullscreen = 0x7f10041f;
        public static final int Widget_Theme_SuzApp_MyView = 0x7f100420;
    }

    public static final class styleable {
        private styleable() {}
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0x00000000;
        public static final int FullscreenAttrs_fullscreenTextColor = 0x00000001;
        public static final int employee_date_filter_exampleColor = 0x00000000;
        public static final int employee_date_filter_exampleDimension = 0x00000001;
        public static final int employee_date_filter_exampleDrawable = 0x00000002;
        public static final int employee_date_filter_exampleString = 0x00000003;
        public static final int[] FullscreenAttrs = { 0x7f0301fa, 0x7f0301fb };
        public static final int[] employee_date_filter = { 0x7f0301ab, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae };
    }

    public static final class xml {
        private xml() {}
        public static final int backup_rules = 0x7f120000;
        public static final int data_extraction_rules = 0x7f120001;
    }
}
