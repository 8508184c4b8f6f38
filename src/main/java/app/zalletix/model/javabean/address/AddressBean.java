package app.zalletix.model.javabean.address;

import java.io.Serializable;

/**
 * A delivery address with contact, place, tag, a default flag and coordinates; it is Serializable
 * because ConfirmShopBean, which is Serializable, holds one.
 */
public class AddressBean implements Serializable {
    public String addressId, name, phone, cityName, district, detail, tag;
    public boolean isDefault;
    public double lat, lng;
}
