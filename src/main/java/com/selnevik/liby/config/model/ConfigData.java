/*
 * Holds one configuration payload as a plain serializable tree: an int code, a String tpl, and
 * eleven lists of slot objects, each slot carrying an int sid plus a list of AdItem entries, with
 * some slot kinds adding their own int fields. Nothing here validates, copies or derives values;
 * every getter returns the stored reference and every setter replaces it, so callers share and can
 * mutate the same lists. Unset references stay null and unset ints stay 0, so readers must
 * null-check each list before iterating. All nested types are static and Serializable, so the
 * whole tree can go through Java serialization in one piece.
 */
package com.selnevik.liby.config.model;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance with ObjectOutputStream succeeds only if every list assigned here is itself
 * a serializable List implementation, such as ArrayList, holding serializable elements.
 */
public class ConfigData implements Serializable {
    /**
     * Fixed stream version id checked on deserialization; changing it makes bytes written under
     * the previous value fail with InvalidClassException, while adding or removing fields under
     * the same id still reads, with absent fields left at their defaults.
     */
    private static final long serialVersionUID = 100100100L;

    /**
     * Stays 0 until setCode is called, so an unset code cannot be told apart from an explicit
     * zero.
     */
    private int code;

    /**
     * Null until set; setTpl accepts null or an empty string without any check.
     */
    private String tpl;

    /**
     * Each of these eleven lists starts null and holds one slot type; a null list and an empty
     * list are distinct states the caller must handle separately.
     */
    private List<BSlot> b;
    private List<ChpSlot> chp;
    private List<KpSlot> kp;
    private List<XxlSlot> xxl;
    private List<NavSlot> nav;
    private List<RedSlot> red;
    private List<FlvSlot> flv;
    private List<DrwSlot> drw;
    private List<BkkpSlot> bkkp;
    private List<BkchpSlot> bkchp;
    private List<BkbSlot> bkb;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTpl() {
        return tpl;
    }

    public void setTpl(String tpl) {
        this.tpl = tpl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing slots through it changes
     * this ConfigData; the same holds for every list getter in this class.
     */
    public List<BSlot> getB() {
        return b;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the field.
     */
    public void setB(List<BSlot> b) {
        this.b = b;
    }

    public List<ChpSlot> getChp() {
        return chp;
    }

    public void setChp(List<ChpSlot> chp) {
        this.chp = chp;
    }

    public List<KpSlot> getKp() {
        return kp;
    }

    public void setKp(List<KpSlot> kp) {
        this.kp = kp;
    }

    public List<XxlSlot> getXxl() {
        return xxl;
    }

    public void setXxl(List<XxlSlot> xxl) {
        this.xxl = xxl;
    }

    public List<NavSlot> getNav() {
        return nav;
    }

    public void setNav(List<NavSlot> nav) {
        this.nav = nav;
    }

    public List<RedSlot> getRed() {
        return red;
    }

    public void setRed(List<RedSlot> red) {
        this.red = red;
    }

    public List<FlvSlot> getFlv() {
        return flv;
    }

    public void setFlv(List<FlvSlot> flv) {
        this.flv = flv;
    }

    public List<DrwSlot> getDrw() {
        return drw;
    }

    public void setDrw(List<DrwSlot> drw) {
        this.drw = drw;
    }

    public List<BkkpSlot> getBkkp() {
        return bkkp;
    }

    public void setBkkp(List<BkkpSlot> bkkp) {
        this.bkkp = bkkp;
    }

    public List<BkchpSlot> getBkchp() {
        return bkchp;
    }

    public void setBkchp(List<BkchpSlot> bkchp) {
        this.bkchp = bkchp;
    }

    public List<BkbSlot> getBkb() {
        return bkb;
    }

    public void setBkb(List<BkbSlot> bkb) {
        this.bkb = bkb;
    }

    /**
     * Entry type used by every slot's data list; being static, it carries no hidden reference to a
     * ConfigData, so it serializes on its own and can be created without an outer instance.
     */
    public static class AdItem implements Serializable {
        /**
         * Own version id, independent of ConfigData's; a mismatch on either class fails
         * deserialization of the whole tree.
         */
        private static final long serialVersionUID = 200200200L;

        /**
         * Fields are protected rather than private, so subclasses and other classes in this
         * package can read and write them directly, bypassing the setters.
         */
        protected String  appid;
        protected String  slid;
        protected String  ssid;
        protected String  cpssid;
        protected int adv;
        protected int     accid;
        protected int     n;
        protected int     o;
        protected int     lb;
        protected int     intv;
        protected int     voc;
        protected int     bkc;
        /**
         * Plain String with no link to the int fields; setting it does not reset or change any
         * other value in the item.
         */
        protected String error;

        public int getAdv() {
            return adv;
        }

        public void setAdv(int adv) {
            this.adv = adv;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getSlid() {
            return slid;
        }

        public void setSlid(String slid) {
            this.slid = slid;
        }

        public int getAccid() {
            return accid;
        }

        public void setAccid(int accid) {
            this.accid = accid;
        }

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }

        public int getO() {
            return o;
        }

        public void setO(int o) {
            this.o = o;
        }

        public int getLb() {
            return lb;
        }

        public void setLb(int lb) {
            this.lb = lb;
        }

        public int getIntv() {
            return intv;
        }

        public void setIntv(int intv) {
            this.intv = intv;
        }

        public int getVoc() {
            return voc;
        }

        public void setVoc(int voc) {
            this.voc = voc;
        }

        public int getBkc() {
            return bkc;
        }

        public void setBkc(int bkc) {
            this.bkc = bkc;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getCpssid() {
            return cpssid;
        }

        public void setCpssid(String cpssid) {
            this.cpssid = cpssid;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

    }


    /**
     * One of seven slot types with only sid and data; they are separate classes, so the compiler
     * rejects putting one kind into another kind's list even though their shapes match.
     */
    public static class BSlot implements Serializable{
        private static final long serialVersionUID = 300300300L;
        private int           sid;
        /**
         * Null until setData is called; the list reference is shared, not copied, in both
         * directions.
         */
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    public static class ChpSlot implements Serializable{
        private static final long serialVersionUID = 400400400L;
        private int           sid;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    /**
     * Same as the sid-and-data slots, plus an sname string.
     */
    public static class KpSlot implements Serializable{
        private static final long serialVersionUID = 500500500L;
        private int           sid;
        /**
         * Protected while the other fields here are private, so package classes can set it without
         * going through setSname.
         */
        protected String sname;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    public static class XxlSlot implements Serializable{
        private static final long serialVersionUID = 600600600L;
        private int           sid;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    public static class NavSlot implements Serializable{
        private static final long serialVersionUID = 700700700L;
        private int           sid;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    public static class RedSlot implements Serializable{
        private static final long serialVersionUID = 800800800L;
        private int           sid;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    public static class FlvSlot implements Serializable{
        private static final long serialVersionUID = 900900900L;
        private int           sid;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    public static class DrwSlot implements Serializable{
        /**
         * The value exceeds the int range, so the L suffix is required for this literal to
         * compile.
         */
        private static final long serialVersionUID = 100010001000L;
        private int           sid;
        private List<AdItem> data;

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    /**
     * Slot kind with int prop, voc and bkc at the slot level beside sid; its voc and bkc are
     * separate from the same-named AdItem fields, and nothing here copies one into the other.
     */
    public static class BkkpSlot implements Serializable{
        private static final long serialVersionUID = 100010001001L;
        /**
         * Defaults to 0; setProp stores any int, negative included, with no range check.
         */
        private int           prop;
        private int           sid;
        private int           voc;
        private int           bkc;
        private List<AdItem> data;

        public int getProp() {
            return prop;
        }

        public void setProp(int prop) {
            this.prop = prop;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getVoc() {
            return voc;
        }

        public void setVoc(int voc) {
            this.voc = voc;
        }

        public int getBkc() {
            return bkc;
        }

        public void setBkc(int bkc) {
            this.bkc = bkc;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    /**
     * Same fields as BkkpSlot, kept as its own class with its own version id.
     */
    public static class BkchpSlot implements Serializable{
        private static final long serialVersionUID = 100010001002L;
        private int           prop;
        private int           sid;
        private int           voc;
        private int           bkc;
        private List<AdItem> data;

        public int getProp() {
            return prop;
        }

        public void setProp(int prop) {
            this.prop = prop;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getVoc() {
            return voc;
        }

        public void setVoc(int voc) {
            this.voc = voc;
        }

        public int getBkc() {
            return bkc;
        }

        public void setBkc(int bkc) {
            this.bkc = bkc;
        }

        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }

    /**
     * Widest slot kind: the BkkpSlot fields plus lb and intv, which again share AdItem field names
     * without being linked to them.
     */
    public static class BkbSlot implements Serializable{
        private static final long serialVersionUID = 100010001003L;
        private int           prop;
        private int           sid;
        private int           voc;
        private int           bkc;
        private int           lb;
        private int           intv;
        private List<AdItem> data;

        public int getProp() {
            return prop;
        }

        public void setProp(int prop) {
            this.prop = prop;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getVoc() {
            return voc;
        }

        public void setVoc(int voc) {
            this.voc = voc;
        }

        public int getBkc() {
            return bkc;
        }

        public void setBkc(int bkc) {
            this.bkc = bkc;
        }

        public int getLb() {
            return lb;
        }

        public void setLb(int lb) {
            this.lb = lb;
        }

        public int getIntv() {
            return intv;
        }

        public void setIntv(int intv) {
            this.intv = intv;
        }

        /**
         * Returns null when no data list was set, like every other getter for an unset reference
         * here.
         */
        public List<AdItem> getData() {
            return data;
        }

        public void setData(List<AdItem> data) {
            this.data = data;
        }
    }
}
