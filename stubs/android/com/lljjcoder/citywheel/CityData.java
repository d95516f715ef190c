// Province / city / district table for the citypicker stand-in (com.lljjcoder, library not served; the real library
// ships the full national list as a JSON asset). This is a SMALL BUILT-IN SAMPLE of real names only, not complete.
// One row per province: the province, then one "city:district,district,..." entry per city. Edit freely.
package com.lljjcoder.citywheel;

public final class CityData {
    private CityData() {
    }

    public static final String[][] TABLE = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区,丰台区,石景山区,通州区,昌平区"},
            {"上海市", "上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,虹口区,杨浦区,浦东新区"},
            {"安徽省",
                    "合肥市:瑶海区,庐阳区,蜀山区,包河区,长丰县,肥东县,肥西县,庐江县,巢湖市",
                    "芜湖市:镜湖区,弋江区,鸠江区,湾沚区,繁昌区,南陵县,无为市",
                    "蚌埠市:龙子湖区,蚌山区,禹会区,淮上区,怀远县,五河县,固镇县",
                    "安庆市:迎江区,大观区,宜秀区,怀宁县,太湖县,宿松县,望江县,岳西县,桐城市,潜山市"},
            {"江苏省",
                    "南京市:玄武区,秦淮区,建邺区,鼓楼区,浦口区,栖霞区,雨花台区,江宁区",
                    "苏州市:姑苏区,虎丘区,吴中区,相城区,吴江区,常熟市,张家港市,昆山市,太仓市"},
            {"浙江省",
                    "杭州市:上城区,拱墅区,西湖区,滨江区,萧山区,余杭区",
                    "宁波市:海曙区,江北区,北仑区,镇海区,鄞州区,奉化区"},
            {"广东省",
                    "广州市:荔湾区,越秀区,海珠区,天河区,白云区,黄埔区,番禺区",
                    "深圳市:罗湖区,福田区,南山区,宝安区,龙岗区,盐田区"},
    };
}
